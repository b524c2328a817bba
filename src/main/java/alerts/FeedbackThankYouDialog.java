/*
 * Feedback thank-you dialog whose title is R.string.empty_string instead of the inherited oops
 * title; the button and no-op command stay inherited.
 */
package alerts;

import com.cyteria.customerapp.im.R;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class FeedbackThankYouDialog extends BaseErrorDialog {
    @Override
    protected int getMessageId() {
        return R.string.feedback_thankyou;
    }

    @Override
    protected int getTitleId() {
        return R.string.empty_string;
    }
}
