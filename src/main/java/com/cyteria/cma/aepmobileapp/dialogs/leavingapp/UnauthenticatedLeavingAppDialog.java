/*
 * No-accounts dialog for a user who is not logged in. It keeps the inherited labels, but posts a
 * LeavingAppUnauthenticatedEvent with the registration URL.
 */
package com.cyteria.cma.aepmobileapp.dialogs.leavingapp;

import com.cyteria.cma.aepmobileapp.analytics.VisitWeb;
import com.cyteria.cma.aepmobileapp.bus.navigation.LeavingAppUnauthenticatedEvent;

import app.command.Command;

import lombok.EqualsAndHashCode;

/**
 * Opens the registration page for a user who has not yet logged in.
 */
@EqualsAndHashCode(callSuper = true)
public class UnauthenticatedLeavingAppDialog extends NoAccountsDialog {
    @Override
    protected Command getPrimaryCommand() {
        return () -> openLeavingAppUrl();
    }

    /**
     * This is a separate private method, not an override, because LeavingAppDialog's method of the
     * same name is private.
     */
    private void openLeavingAppUrl() {
        bus.post(new VisitWeb());
        bus.post(new LeavingAppUnauthenticatedEvent(getUrl()));
    }

    @Override
    protected String getUrl() {
        return opco.getRegistrationUrl();
    }

}
