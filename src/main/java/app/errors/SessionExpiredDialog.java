/*
 * Session expired notice with a single dismiss button, whose primary command is the LogoutDialog
 * default that posts a DO_NOTHING LogoutEvent.
 */
package app.errors;

import com.cyteria.customerapp.im.R;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class SessionExpiredDialog extends LogoutDialog {

    @Override
    protected int getMessageId() {
        return R.string.session_expired_message;
    }

    @Override
    protected Integer getPositiveButtonTextId() {
        return R.string.dismiss;
    }

    @Override
    protected int getTitleId() {
        return R.string.session_expired_title;
    }
}
