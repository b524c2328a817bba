/*
 * Supplies the Manage Electric Accounts dialogs to the shared find-account results presenter logic
 * by overriding its two dialog factory hooks. The constructor passes the event bus, the Opco and
 * the build-config wrapper straight to the base.
 */
package com.cyteria.cma.aepmobileapp.manageelectricaccounts.findaccountresults;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.dialogs.ModalDialogDefinition;
import com.cyteria.cma.aepmobileapp.dialogs.callus.UnableToAddAccountDialog;
import com.cyteria.cma.aepmobileapp.dialogs.leavingapp.TexasAddAccountDialog;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.findaccount.findaccountresults.FindAccountResultsBasePresenter;
import com.cyteria.cma.aepmobileapp.network.account.Account;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class FindAccountResultsPresenter extends FindAccountResultsBasePresenter {

    /**
     * Marked for injection so the dependency graph builds this presenter, which the fragment then
     * receives through its own field injection.
     */
    @Inject
    public FindAccountResultsPresenter(EventBus bus, Opco opco, BuildConfigWrapper buildConfigWrapper) {
        super(bus, opco, buildConfigWrapper);
    }

    @NonNull
    @Override
    protected ModalDialogDefinition createUnavailableDialog() {
        return new UnableToAddAccountDialog();
    }

    @NonNull
    @Override
    protected ModalDialogDefinition createTexasAlertDialog(Account account) {
        // The dialog is built around the account it is given.
        return new TexasAddAccountDialog(account);
    }

}
