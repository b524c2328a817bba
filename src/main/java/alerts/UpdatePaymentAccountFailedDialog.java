/*
 * Error dialog with the update-payment-account-failed message, keeping the inherited oops title,
 * dismiss button and no-op command.
 */
package alerts;

import com.cyteria.customerapp.im.R;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class UpdatePaymentAccountFailedDialog extends BaseErrorDialog {

    @Override
    protected int getMessageId() {
        return R.string.update_payment_account_failed_dialog_message;
    }
}
