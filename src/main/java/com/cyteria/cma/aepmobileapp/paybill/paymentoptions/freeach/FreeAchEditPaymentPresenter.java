/*
 * Reacts to event-bus messages while a scheduled free ACH payment is being edited, writing results
 * into the shared AutoPayState and toggling the delete button on the owning view. The view calls
 * open in registerBus and close in unregisterBus, and it passes in the same state object it keeps
 * for itself.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach;

import androidx.annotation.NonNull;

import alerts.AddBankAccountErrorDialog;
import alerts.UpdatePaymentFailedDialog;
import com.cyteria.cma.aepmobileapp.bus.BackPressedEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.DisplayNewFragmentEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.bus.paybill.AddBankAccountConfirmationEvent;
import com.cyteria.cma.aepmobileapp.bus.paybill.AddDuplicateBankAccountErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.paybill.ShowDeletePaymentButtonEvent;
import com.cyteria.cma.aepmobileapp.bus.payment.UpdatePaymentOracleErrorEvent;
import com.cyteria.cma.aepmobileapp.paybill.AutoPayState;
import com.cyteria.cma.aepmobileapp.paybill.analytics.DuplicateAnalyticsEvent;
import com.cyteria.cma.aepmobileapp.paybill.confirmation.PaymentConfirmationScreen;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.addbankaccount.AddBankAccountFragment;
import com.cyteria.cma.aepmobileapp.presenter.BasePresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FreeAchEditPaymentPresenter extends BasePresenter {
    /**
     * Same AutoPayState object the view takes from its state keeper when it builds this presenter.
     */
    protected AutoPayState state;
    /**
     * Owning view, used here only to show or hide the delete payment button.
     */
    protected FreeAchEditPaymentView impl;

    public FreeAchEditPaymentPresenter(EventBus bus, AutoPayState state, FreeAchEditPaymentView impl) {
        super(bus);
        this.state = state;
        this.impl = impl;
    }

    @Subscribe
    public void onAddBankAccountConfirmationEvent(@NonNull AddBankAccountConfirmationEvent event) {
        // Hides the spinner first, then stores the newly added account as the selected one and
        // marks the account list as updated, and finally posts a back press to leave the current
        // screen.
        bus.post(new HideLoadingIndicatorEvent());
        state.setPaymentAccount(event.getPaymentAccount());
        state.setPaymentAccountsUpdated(true);
        bus.post(new BackPressedEvent());
    }

    @Subscribe
    public void onAddDuplicateBankAccountErrorEvent(AddDuplicateBankAccountErrorEvent event) {
        // Clears the loading indicator before showing the duplicate-account dialog, so the spinner
        // does not stay over it.
        bus.post(new HideLoadingIndicatorEvent());
        bus.post(new NotificationEvent(new AddBankAccountErrorDialog()));
    }

    @Subscribe
    public void onDisplayNewFragmentEvent(@NonNull DisplayNewFragmentEvent event) {
        // Class equality is an identity check, so only these two exact fragment classes hide the
        // button; their subclasses do not match.
        if (event.getFragmentClass().equals(AddBankAccountFragment.class) ||
                event.getFragmentClass().equals(PaymentConfirmationScreen.class)) {
            impl.hideDeletePaymentButton();
        }
    }

    @Subscribe
    public void onShowDeletePaymentButtonEvent(ShowDeletePaymentButtonEvent event) {
        // The button reappears only when some other component posts ShowDeletePaymentButtonEvent.
        impl.showDeletePaymentButton();
    }

    @Subscribe
    public void onUpdatePaymentOracleErrorEvent(UpdatePaymentOracleErrorEvent event) {
        // Shows the update-failed dialog and records a DuplicateAnalyticsEvent through
        // BasePresenter's postAnalyticsEvent.
        bus.post(new NotificationEvent(new UpdatePaymentFailedDialog()));
        postAnalyticsEvent(new DuplicateAnalyticsEvent());
    }
}
