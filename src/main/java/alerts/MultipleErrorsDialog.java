/*
 * Dialog with the create-user multiple-errors message and the oops-multiple-errors title,
 * inheriting the dismiss button and no-op primary command.
 */
package alerts;

import com.cyteria.customerapp.im.R;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class MultipleErrorsDialog extends BaseErrorDialog {
    @Override
    protected int getMessageId() {
        return R.string.create_user_multiple_errors_msg;
    }

    @Override
    protected int getTitleId() {
        return R.string.oops_multiple_errors;
    }
}
