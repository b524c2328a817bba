/*
 * Modal error dialog for account information problems, built on LogoutDialog so that each button
 * command posts a LogoutEvent with no message. Its primary command, behind the call us button,
 * posts CALL_US, while its neutral command posts DO_NOTHING and its negative button is labelled
 * dismiss.
 */
package app.errors;

import app.command.Command;

import com.cyteria.cma.aepmobileapp.bus.login.LogoutNavigation;
import com.cyteria.customerapp.im.R;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class AccountErrorDialog extends LogoutDialog {

    @Override
    protected int getMessageId() {
        return R.string.account_information_error_modal_body;
    }

    @Override
    protected Command getNeutralCommand() {
        return navigationCommand(LogoutNavigation.DO_NOTHING);
    }

    @Override
    protected Integer getNegativeButtonTextId() {
        return R.string.dismiss;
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
        return R.string.oops_title;
    }
}
