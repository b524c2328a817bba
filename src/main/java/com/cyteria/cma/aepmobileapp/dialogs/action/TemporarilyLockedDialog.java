/*
 * Shown when login is temporarily locked. Reset posts a UserRequestsLoginHelpEvent on the bus set
 * by toModal, and Dismiss only supplies text.
 */
package com.cyteria.cma.aepmobileapp.dialogs.action;

import com.cyteria.cma.aepmobileapp.bus.loginhelp.UserRequestsLoginHelpEvent;
import com.cyteria.cma.aepmobileapp.dialogs.ModalDialogDefinition;
import com.cyteria.customerapp.im.R;

import app.command.Command;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class TemporarilyLockedDialog extends ModalDialogDefinition {
    @Override
    protected Command getPrimaryCommand() {
        return this::requestLoginHelp;
    }

    private void requestLoginHelp() {
        // Uses the same event type and construction as InvalidCredentialsDialog, so both dialogs
        // hand off to the same subscribers.
        bus.post(new UserRequestsLoginHelpEvent());
    }

    @Override
    protected int getTitleId() {
        return R.string.need_help_logging_in;
    }

    @Override
    protected int getMessageId() {
        return R.string.temporarily_locked_modal_message;
    }

    @Override
    protected Integer getNegativeButtonTextId() {
        return R.string.dismiss;
    }

    @Override
    protected Integer getPositiveButtonTextId() {
        return R.string.reset;
    }
}
