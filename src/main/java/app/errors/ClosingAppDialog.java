/*
 * Confirmation dialog shown when closing the app, whose log out button runs the primary command
 * that posts a GO_BACK LogoutEvent; cancel labels the negative button, and no neutral command is
 * overridden here.
 */
package app.errors;

import app.command.Command;

import com.cyteria.cma.aepmobileapp.bus.login.LogoutNavigation;
import com.cyteria.customerapp.im.R;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class ClosingAppDialog extends LogoutDialog {

    @Override
    protected int getMessageId() {
        return R.string.closing_app_message;
    }

    @Override
    protected Command getPrimaryCommand() {
        return navigationCommand(LogoutNavigation.GO_BACK);
    }

    @Override
    protected Integer getNegativeButtonTextId() {
        return R.string.cancel;
    }

    @Override
    protected Integer getPositiveButtonTextId() {
        return R.string.log_out;
    }

    @Override
    protected int getTitleId() {
        return R.string.closing_app_title;
    }
}
