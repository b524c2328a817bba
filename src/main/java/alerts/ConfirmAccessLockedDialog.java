/*
 * Dialog with the confirm-access-locked message and the account-temporarily-locked title in place
 * of the oops title; the dismiss button and no-op command are inherited.
 */
package alerts;

import com.cyteria.customerapp.im.R;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class ConfirmAccessLockedDialog extends BaseErrorDialog {
    @Override
    protected int getMessageId() {
        return R.string.confirm_access_locked_dialog_msg;
    }

    @Override
    protected int getTitleId() {
        return R.string.account_temporarily_locked;
    }
}
