/*
 * Dialog using the dnac_modal title and body strings, with the dismiss button and no-op primary
 * command inherited from BaseErrorDialog.
 */
package alerts;

import com.cyteria.customerapp.im.R;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class DnacModalDialog extends BaseErrorDialog {
    @Override
    protected int getMessageId() {
        return R.string.dnac_modal_body;
    }

    @Override
    protected int getTitleId() {
        return R.string.dnac_modal_title;
    }
}
