/*
 * Base for dialogs whose buttons end in a logout navigation: subclasses pick a LogoutNavigation,
 * and the resulting command posts a LogoutEvent on the inherited bus.
 */
package app.errors;

import app.command.Command;

import com.cyteria.cma.aepmobileapp.bus.login.LogoutMessaging;
import com.cyteria.cma.aepmobileapp.bus.login.LogoutNavigation;
import com.cyteria.cma.aepmobileapp.bus.logout.LogoutEvent;
import com.cyteria.cma.aepmobileapp.dialogs.ModalDialogDefinition;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public abstract class LogoutDialog extends ModalDialogDefinition {

    private void postNavigation(LogoutNavigation fieldNavigation) {
        bus.post(new LogoutEvent(
            LogoutMessaging.NO_MESSAGE,
            fieldNavigation));
    }

    /**
     * Returns a deferred command, so the event is posted only when the command runs, and it always
     * carries NO_MESSAGE.
     */
    protected final Command navigationCommand(LogoutNavigation navigationOption) {
        return () -> postNavigation(navigationOption);
    }

    @Override
    protected Command getPrimaryCommand() {
        return navigationCommand(LogoutNavigation.DO_NOTHING);
    }
}
