/*
 * Thank-you dialog supplying only title and message, inheriting the absent positive button and
 * no-op primary command of FeedbackDialog.
 */
package app.feedback;

import com.cyteria.customerapp.im.R;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class FeedbackThanksDialog extends FeedbackDialog {

    @Override
    protected int getMessageId() {
        return R.string.feedback_appreciated_blurb;
    }

    @Override
    protected int getTitleId() {
        return R.string.thank_you;
    }
}
