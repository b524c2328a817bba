/*
 * Password-too-common dialog with its own title and message, inheriting the dismiss button and
 * no-op primary command from BaseErrorDialog.
 */
package alerts;

import com.cyteria.customerapp.im.R;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class PasswordTooCommonDialog extends BaseErrorDialog {
    @Override
    protected int getMessageId() {
        return R.string.password_too_common_msg;
    }

    @Override
    protected int getTitleId() {
        return R.string.password_too_common_title;
    }
}
