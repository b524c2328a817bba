/*
 * Double-enrollment alert with its own title and message strings; the dismiss button and no-op
 * primary command come from BaseErrorDialog.
 */
package alerts;

import com.cyteria.customerapp.im.R;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class DoubleEnrollmentDialog extends BaseErrorDialog {
    @Override
    protected int getMessageId() {
        return R.string.double_enrollment_alert_message;
    }

    @Override
    protected int getTitleId() {
        return R.string.double_enrollment_alert_title;
    }
}
