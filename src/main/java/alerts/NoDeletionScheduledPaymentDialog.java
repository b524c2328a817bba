/*
 * Error dialog with the no-deletion-scheduled-payment message under the inherited oops title,
 * dismiss button and no-op command.
 */
package alerts;

import com.cyteria.customerapp.im.R;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class NoDeletionScheduledPaymentDialog extends BaseErrorDialog {

    @Override
    protected int getMessageId() {
        return R.string.no_deletion_scheduled_payment;
    }

}
