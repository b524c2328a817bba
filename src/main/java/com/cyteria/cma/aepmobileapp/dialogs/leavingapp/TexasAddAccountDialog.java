/*
 * Dialog telling the user that adding accounts is unavailable in this app. It offers a visit-web
 * button that posts VisitWeb and then a LeavingAppEvent carrying the add-account URL together with
 * the account given at construction.
 */
package com.cyteria.cma.aepmobileapp.dialogs.leavingapp;

import com.cyteria.cma.aepmobileapp.analytics.VisitWeb;
import com.cyteria.cma.aepmobileapp.bus.navigation.LeavingAppEvent;
import com.cyteria.cma.aepmobileapp.dialogs.ModalDialogDefinition;
import com.cyteria.cma.aepmobileapp.network.account.Account;
import com.cyteria.customerapp.im.R;

import app.command.Command;

import lombok.EqualsAndHashCode;

/**
 * A dialog indicating that adding accounts isn't supported directly in the Texas
 * app.
 */
@EqualsAndHashCode(callSuper = true)
public class TexasAddAccountDialog extends ModalDialogDefinition {
    /**
     * Used only to fill the second argument of the LeavingAppEvent built by the primary command.
     */
    private final Account foundAccount;

    /**
     * No null check here, so a null account reaches the event unchanged.
     */
    public TexasAddAccountDialog(Account foundAccount) {
        this.foundAccount = foundAccount;
    }

    @Override
    protected int getTitleId() {
        return R.string.feature_currently_unavailable;
    }

    @Override
    protected int getMessageId() {
        return R.string.texas_add_account_msg;
    }

    @Override
    protected Integer getPositiveButtonTextId() {
        return R.string.visit_web;
    }

    @Override
    protected Integer getNegativeButtonTextId() {
        return R.string.dismiss;
    }

    @Override
    protected Command getPrimaryCommand() {
        return () -> openAddAccountPage();
    }

    private void openAddAccountPage() {
        bus.post(new VisitWeb());
        // Unlike the single-argument LeavingAppEvent posted in LeavingAppDialog, this event also
        // carries the found account.
        bus.post(new LeavingAppEvent(opco.getAddElectricAccountUrl(), foundAccount));
    }
}
