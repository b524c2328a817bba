/*
 * Error dialog for an expired session that overrides the title, message and positive-button text,
 * the last being the login string. Its primary command posts a NavigateToLoginEvent on the bus.
 */
package app.dialogs;

import alerts.BaseErrorDialog;

import app.command.Command;

import com.cyteria.cma.aepmobileapp.bus.login.LogoutMessaging;
import com.cyteria.cma.aepmobileapp.bus.login.LogoutNavigation;
import com.cyteria.cma.aepmobileapp.bus.logout.NavigateToLoginEvent;
import com.cyteria.customerapp.im.R;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class SessionExpiredDialog extends BaseErrorDialog {

    @Override
    protected int getMessageId() {
        return R.string.session_expired_manual_login_message;
    }

    @Override
    protected int getTitleId() {
        return R.string.session_expired_title;
    }

    @Override
    protected Command getPrimaryCommand() {
        return this::postNavigateToLogin;
    }

    @Override
    protected Integer getPositiveButtonTextId() {
        return R.string.login;
    }

    private void postNavigateToLogin() {
        // Both options are fixed constants, so every call posts an identical event whatever state
        // the dialog is in.
        bus.post(new NavigateToLoginEvent(LogoutMessaging.NO_MESSAGE, LogoutNavigation.DO_NOTHING));
    }
}
