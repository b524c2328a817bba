package com.cyteria.cma.aepmobileapp.dialogs.leavingapp;

import com.cyteria.cma.aepmobileapp.analytics.VisitWeb;
import com.cyteria.cma.aepmobileapp.bus.navigation.LeavingAppEvent;

import app.command.Command;

import lombok.EqualsAndHashCode;

/**
 * Shown in response to an empty account query result. Offers to open the web page
 * to add an electric account.
 */
@EqualsAndHashCode(callSuper = true)
public class AddAccountLeavingAppDialog extends NoAccountsDialog {
    /**
     * Posts VisitWeb before LeavingAppEvent, the same order LeavingAppDialog uses.
     */
    @Override
    protected Command getPrimaryCommand() {
        return new Command() {
            @Override
            public void invoke() {
                bus.post(new VisitWeb());
                bus.post(new LeavingAppEvent(getUrl()));
            }
        };
    }

    /**
     * The add-electric-account URL comes from opco.
     */
    @Override
    protected String getUrl() {
        return opco.getAddElectricAccountUrl();
    }
}
