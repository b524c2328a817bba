/*
 * Shown for invalid credentials. Choosing Yes posts a UserRequestsLoginHelpEvent on the bus set by
 * toModal, while "Not now" only supplies text.
 */
package com.cyteria.cma.aepmobileapp.dialogs.action;

import com.cyteria.cma.aepmobileapp.bus.loginhelp.UserRequestsLoginHelpEvent;
import com.cyteria.cma.aepmobileapp.dialogs.ModalDialogDefinition;
import com.cyteria.customerapp.im.R;

import app.command.Command;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
public class InvalidCredentialsDialog extends ModalDialogDefinition {
    @Override
    protected Command getPrimaryCommand() {
        return this::requestLoginHelp;
    }

    private void requestLoginHelp() {
        // TemporarilyLockedDialog posts the same event type built the same way, so the event alone
        // does not say which dialog sent it.
        bus.post(new UserRequestsLoginHelpEvent());
    }

    @Override
    protected int getTitleId() {
        return R.string.invalid_credentials_title;
    }

    @Override
    protected int getMessageId() {
        return R.string.invalid_credentials_message;
    }

    @Override
    protected Integer getNegativeButtonTextId() {
        return R.string.not_now;
    }

    @Override
    protected Integer getPositiveButtonTextId() {
        return R.string.yes;
    }
}
