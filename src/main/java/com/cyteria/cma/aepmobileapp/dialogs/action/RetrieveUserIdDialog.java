/*
 * Login-help dialog with dismiss and retrieve labels. Its primary command posts a
 * DisplayNewFragmentEvent on the inherited bus that names EnterEmailFragment2.
 */
package com.cyteria.cma.aepmobileapp.dialogs.action;

import com.cyteria.cma.aepmobileapp.bus.navigation.DisplayNewFragmentEvent;
import com.cyteria.cma.aepmobileapp.dialogs.ModalDialogDefinition;
import com.cyteria.cma.aepmobileapp.loginhelp.recoveruserid.enteremail.EnterEmailFragment2;
import com.cyteria.customerapp.im.R;

import app.command.Command;

import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper=true)
public class RetrieveUserIdDialog extends ModalDialogDefinition {
    @Override
    protected int getTitleId() {
        return R.string.need_help_logging_in;
    }

    @Override
    protected int getMessageId() {
        return R.string.login_help_user_not_found_alert_message;
    }

    @Override
    protected Integer getNegativeButtonTextId() {
        return R.string.dismiss;
    }

    @Override
    protected Integer getPositiveButtonTextId() {
        return R.string.retrieve;
    }

    @Override
    protected Command getPrimaryCommand() {
        return this::openEmailRecovery;
    }

    /**
     * Passes the fragment's Class object rather than an instance, so this dialog never builds the
     * fragment itself.
     */
    private void openEmailRecovery() {
        bus.post(new DisplayNewFragmentEvent(EnterEmailFragment2.class));
    }
}
