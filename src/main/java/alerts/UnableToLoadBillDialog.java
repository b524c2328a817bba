/*
 * Error dialog with the unable-to-load-bill message, keeping the inherited oops title, dismiss
 * button and no-op command.
 */
package alerts;

import com.cyteria.customerapp.im.R;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class UnableToLoadBillDialog extends BaseErrorDialog{
    @Override
    protected int getMessageId() {
        return R.string.unable_to_load_bill_error_message;
    }
}
