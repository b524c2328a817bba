/*
 * Outage-disconnected modal with its own title and message strings; BaseErrorDialog provides the
 * dismiss button and no-op primary command.
 */
package alerts;

import com.cyteria.customerapp.im.R;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class OutageDisconnectedDialog extends BaseErrorDialog {
    @Override
    protected int getMessageId() {
        return R.string.outage_disconnected_modal_message;
    }

    @Override
    protected int getTitleId() {
        return R.string.outage_disconnected_modal_title;
    }
}
