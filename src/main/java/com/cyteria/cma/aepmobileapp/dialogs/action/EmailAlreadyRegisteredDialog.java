/*
 * Tells the user the email is already registered and offers login help. The positive button starts
 * LoginHelpActivityQtn through a StartNewActivityEvent, while "Try again" only supplies text.
 */
package com.cyteria.cma.aepmobileapp.dialogs.action;

import com.cyteria.cma.aepmobileapp.activity.ActivityAnimation;
import com.cyteria.cma.aepmobileapp.bus.navigation.StartNewActivityEvent;
import com.cyteria.cma.aepmobileapp.dialogs.ModalDialogDefinition;
import com.cyteria.cma.aepmobileapp.loginhelp.LoginHelpActivityQtn;
import com.cyteria.customerapp.im.R;

import app.command.Command;

import java.io.Serializable;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class EmailAlreadyRegisteredDialog extends ModalDialogDefinition {
    /**
     * These named null constants make the event arguments readable at the call site, and passing
     * them means no animation and no parameters.
     */
    private static final ActivityAnimation NO_ANIMATION = null;
    private static final Serializable NO_PARAMETERS = null;
    private static final boolean STARTS_TASK = true;
    private static final boolean FINISH_ACTIVITY = true;

    @Override
    protected Command getPrimaryCommand() {
        // This anonymous Command reads bus when it is invoked, after toModal has set it.
        return new Command() {
            @Override
            public void invoke() {
                // STARTS_TASK is passed as true and the last flag is passed as false.
                bus.post(new StartNewActivityEvent(
                        LoginHelpActivityQtn.class, NO_ANIMATION, NO_PARAMETERS, STARTS_TASK, false));
            }
        };
    }

    @Override
    protected int getTitleId() {
        return R.string.already_registered;
    }

    @Override
    protected int getMessageId() {
        return R.string.email_already_registered_dialog_message;
    }

    @Override
    protected Integer getNegativeButtonTextId() {
        return R.string.try_again;
    }

    @Override
    protected Integer getPositiveButtonTextId() {
        return R.string.go_to_login_help;
    }
}
