/*
 * Pay-bill duplicate-payment dialog with its own title and message, keeping the inherited dismiss
 * button and Command.NULL_COMMAND as the primary command.
 */
package alerts;

import com.cyteria.customerapp.im.R;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class DuplicatePaymentDialog extends BaseErrorDialog {
    @Override
    protected int getMessageId() {
        return R.string.pay_bill_duplicate_payment_msg;
    }

    @Override
    protected int getTitleId() {
        return R.string.pay_bill_duplicate_payment_title;
    }
}
