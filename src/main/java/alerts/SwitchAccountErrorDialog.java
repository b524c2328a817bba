/*
 * Switch-account error modal that sets its own title and message, inheriting the dismiss button
 * and Command.NULL_COMMAND as the primary command.
 */
package alerts;

import com.cyteria.customerapp.im.R;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class SwitchAccountErrorDialog extends BaseErrorDialog {
    @Override
    protected int getMessageId() {
        return R.string.switch_account_error_modal_message;
    }

    @Override
    protected int getTitleId() {
        return R.string.switch_account_error_modal_title;
    }
}
