/*
 * Presenter for the registration flow that keeps all find-account results behaviour from its base
 * class and chooses only which dialogs appear. It shows an unable-to-register dialog when results
 * are unavailable and a Texas registration dialog for the Texas case. The Texas dialog ignores the
 * account passed in, so every account gets the same dialog. Injection supplies the bus, opco and
 * build-config wrapper, which go straight to the base constructor.
 */
package com.cyteria.cma.aepmobileapp.registration.findaccountresults;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.dialogs.ModalDialogDefinition;
import com.cyteria.cma.aepmobileapp.dialogs.callus.UnableToRegisterDialog;
import com.cyteria.cma.aepmobileapp.dialogs.leavingapp.TexasRegistrationDialog;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.findaccount.findaccountresults.FindAccountResultsBasePresenter;
import com.cyteria.cma.aepmobileapp.network.account.Account;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class RegistrationFindAccountResultsPresenter extends FindAccountResultsBasePresenter {
    @Inject
    public RegistrationFindAccountResultsPresenter(
            EventBus bus,
            Opco opco,
            BuildConfigWrapper buildConfigWrapper) {
        super(bus, opco, buildConfigWrapper);
    }

    @Override
    @NonNull
    protected ModalDialogDefinition createUnavailableDialog() {
        return new UnableToRegisterDialog();
    }

    @Override
    @NonNull
    protected ModalDialogDefinition createTexasAlertDialog(Account account) {
        return new TexasRegistrationDialog();
    }
}
