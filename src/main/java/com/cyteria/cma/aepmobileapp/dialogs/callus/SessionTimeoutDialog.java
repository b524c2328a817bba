/*
 * Modal dialog shown when a session times out: it supplies title and message string resources and
 * labels the negative button "reconfirm".
 */
package com.cyteria.cma.aepmobileapp.dialogs.callus;

import com.cyteria.cma.aepmobileapp.bus.registration.confirmaccess.ConfirmBackNavigationEvent;
import com.cyteria.customerapp.im.R;

import app.command.Command;

import lombok.EqualsAndHashCode;

/**
 * A dialog to ask the user to reconfirm their identity.
 */
@EqualsAndHashCode(callSuper = true)
public class SessionTimeoutDialog extends OpcoCallUsDialog {

    @Override
    protected int getTitleId() {
        return R.string.session_timeout;
    }

    @Override
    protected int getMessageId() {
        return R.string.session_timeout_msg;
    }

    @Override
    protected Command getNeutralCommand() {
        // The neutral action only posts a ConfirmBackNavigationEvent on the inherited bus;
        // whichever subscriber receives it performs the navigation.
        return () -> confirmBackNavigation();
    }

    @Override
    protected Integer getNegativeButtonTextId() {
        return R.string.reconfirm;
    }

    private void confirmBackNavigation() {
        bus.post(new ConfirmBackNavigationEvent());
    }
}
