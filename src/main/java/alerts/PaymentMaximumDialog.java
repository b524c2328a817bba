/*
 * Payment-maximum dialog with its own title and message, keeping the inherited dismiss button and
 * no-op primary command.
 */
package alerts;

import com.cyteria.customerapp.im.R;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class PaymentMaximumDialog extends BaseErrorDialog {
    @Override
    protected int getMessageId() {
        return R.string.payment_maximum_msg;
    }

    @Override
    protected int getTitleId() {
        return R.string.payment_maximum_title;
    }
}
