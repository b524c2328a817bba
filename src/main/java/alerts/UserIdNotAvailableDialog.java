/*
 * User-id-not-available dialog with its own title and message, inheriting the dismiss button and
 * no-op primary command from BaseErrorDialog.
 */
package alerts;

import com.cyteria.customerapp.im.R;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class UserIdNotAvailableDialog extends BaseErrorDialog {
    @Override
    protected int getMessageId() {
        return R.string.userid_not_available_msg;
    }

    @Override
    protected int getTitleId() {
        return R.string.userid_not_available_title;
    }
}
