/*
 * Logout dialog reporting an invalid security code. Its primary command, behind the call us
 * button, posts CALL_US, the neutral command posts DO_NOTHING, and the negative button is labelled
 * login. Each post goes through navigationCommand, so nothing is sent until a button fires.
 */
package app.errors;

import app.command.Command;

import com.cyteria.cma.aepmobileapp.bus.login.LogoutNavigation;
import com.cyteria.customerapp.im.R;

public class InvalidSecurityCodeDialog extends LogoutDialog {

    @Override
    protected int getMessageId() {
        return R.string.security_code_required_logout_msg;
    }

    @Override
    protected Command getNeutralCommand() {
        return navigationCommand(LogoutNavigation.DO_NOTHING);
    }

    @Override
    protected Integer getNegativeButtonTextId() {
        return R.string.login;
    }

    @Override
    protected Command getPrimaryCommand() {
        return navigationCommand(LogoutNavigation.CALL_US);
    }

    @Override
    protected Integer getPositiveButtonTextId() {
        return R.string.call_us;
    }

    @Override
    protected int getTitleId() {
        return R.string.invalid_security_code;
    }
}
