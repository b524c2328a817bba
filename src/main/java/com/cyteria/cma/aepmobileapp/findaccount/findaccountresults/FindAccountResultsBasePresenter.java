/*
 * Decides what happens when a user taps a found account. Texas-region accounts get an alert
 * dialog, accounts with status "D" get an unavailable dialog, and all others move on to the
 * confirm-access step. Every outcome goes out as bus events, and subclasses only supply the two
 * dialog definitions. Commercial text is shown or hidden through a matching pair of events.
 */
package com.cyteria.cma.aepmobileapp.findaccount.findaccountresults;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.analytics.manageaccount.TexasAlert;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.bus.navigation.DisplayNewFragmentEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.bus.registration.DisplayCommercialTextEvent;
import com.cyteria.cma.aepmobileapp.bus.registration.HideCommercialTextEvent;
import com.cyteria.cma.aepmobileapp.bus.stepwiseprogress.AdvanceStepperEvent;
import com.cyteria.cma.aepmobileapp.dialogs.ModalDialogDefinition;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.network.account.Account;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.AccountVerificationType;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.ConfirmAccessFragment;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.ConfirmAccessParams;

import org.greenrobot.eventbus.EventBus;

public abstract class FindAccountResultsBasePresenter extends FindAccountResultsPresenter {

    protected final Opco opco;
    protected final BuildConfigWrapper buildConfigWrapper;

    public FindAccountResultsBasePresenter(EventBus bus, Opco opco,
                                           BuildConfigWrapper buildConfigWrapper) {
        super(bus);
        this.opco = opco;
        this.buildConfigWrapper = buildConfigWrapper;
    }

    /**
     * The checks run in order, so a Texas account with status "D" gets the Texas alert, never the
     * unavailable dialog.
     */
    @Override
    public void onAccountSelected(@NonNull Account selectedAccount) {

        if (opco.isTexasCustomer(selectedAccount.getRegion())) {
            handleTexasCustomer(selectedAccount);
        } else if ("D".equals(selectedAccount.getStatus())) {
            showUnavailableError();
        } else {
            showConfirmAccess(selectedAccount);
        }
    }

    public void onCommercialTextHidden() {
        bus.post(new HideCommercialTextEvent());
    }

    /**
     * Pairs the account's own verification type with the account for the confirm-access screen;
     * the new fragment is posted before the stepper advance.
     */
    protected void showConfirmAccess(Account foundAccount) {
        AccountVerificationType verificationType = foundAccount.getVerificationType();
        ConfirmAccessParams confirmAccessParams = new ConfirmAccessParams(verificationType, foundAccount);
        bus.post(new DisplayNewFragmentEvent(ConfirmAccessFragment.class, confirmAccessParams));
        bus.post(new AdvanceStepperEvent());
    }

    protected void showUnavailableError() {
        bus.post(new NotificationEvent(createUnavailableDialog()));
    }

    /**
     * Records the Texas analytics event before posting the dialog, and passes the account to the
     * subclass's dialog builder.
     */
    protected void handleTexasCustomer(Account foundAccount) {
        trackAnalyticsEvent(new TexasAlert());
        bus.post(new NotificationEvent(createTexasAlertDialog(foundAccount)));
    }

    public void showCommercialText() {
        bus.post(new DisplayCommercialTextEvent());
    }

    protected abstract ModalDialogDefinition createTexasAlertDialog(Account account);

    protected abstract ModalDialogDefinition createUnavailableDialog();
}
