/*
 * Reacts to bus events in the bank-accounts flow and drives the host view. A completed add or a
 * duplicate-account error hides the loading indicator and opens the confirmation screen with the
 * account-added message. A PaymentRulesResponseEvent goes straight to the view's showAccounts. A
 * PaymentRulesOracleResponseEvent is reposted as a TransitionToNewFragmentEvent, which this same
 * presenter then receives and routes to showUpdatedAccounts or showAccounts by its update flag.
 * The view is cast to BankAccountView in each handler, so the presenter must be built with one, as
 * the factory's signature requires.
 */
package com.cyteria.cma.aepmobileapp.managebankaccounts;

import android.content.Context;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.activity.FlowPresenter;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.DisplayNewFragmentEvent;
import com.cyteria.cma.aepmobileapp.bus.paybill.AddBankAccountConfirmationEvent;
import com.cyteria.cma.aepmobileapp.bus.paybill.AddDuplicateBankAccountErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.paybill.TransitionToNewFragmentEvent;
import com.cyteria.cma.aepmobileapp.bus.payment.PaymentRulesOracleResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.payment.PaymentRulesResponseEvent;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.customerapp.im.R;

import com.cyteria.cma.aepmobileapp.paybill.autopay.PaymentAccountList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BankAccountPresenter extends FlowPresenter<ManageBankAccountsState> {

    @Inject
    BuildConfigWrapper buildConfigWrapper;

    public BankAccountPresenter(EventBus bus, Context context, BankAccountView view, ManageBankAccountsState state) {
        super(bus, context, view, state);
    }

    /**
     * The indicator is hidden before the confirmation fragment is requested, so no spinner stays
     * over the new screen.
     */
    private void showAccountAdded() {
        bus.post(new HideLoadingIndicatorEvent());
        bus.post(new DisplayNewFragmentEvent(ConfirmationFragment.class, new ConfirmationArgs(R.string.account_added)));
    }

    @Subscribe
    public void onAddBankAccountConfirmationEvent(AddBankAccountConfirmationEvent event) {
        showAccountAdded();
    }

    /**
     * A duplicate-account error leads to the same success confirmation as a completed add.
     */
    @Subscribe
    public void onAddDuplicateBankAccountErrorEvent(AddDuplicateBankAccountErrorEvent event) {
        showAccountAdded();
    }

    @Subscribe
    public void onPaymentRulesOracleResponseEvent(@NonNull PaymentRulesOracleResponseEvent event) {
        bus.post(new HideLoadingIndicatorEvent());
        // Reposting sends the accounts back through the bus instead of calling the view here;
        // onTransitionToNewFragmentEvent below then picks the view method, e.g. flag true calls
        // showUpdatedAccounts, which only stores the list.
        bus.post(new TransitionToNewFragmentEvent(event.isUpdatingPaymentAccount(), event.getResponse().getPaymentAccounts()));
    }

    @Subscribe
    public void onPaymentRulesResponseEvent(@NonNull PaymentRulesResponseEvent event) {
        bus.post(new HideLoadingIndicatorEvent());
        ((BankAccountView) view).showAccounts(event.getResponse().getPaymentAccounts());
    }

    @Subscribe
    public void onTransitionToNewFragmentEvent(@NonNull TransitionToNewFragmentEvent event) {
        if(event.isUpdatingPaymentAccount()) {
            ((BankAccountView) view).showUpdatedAccounts(event.getPaymentAccounts());
        } else {
            ((BankAccountView) view).showAccounts(event.getPaymentAccounts());
        }
    }

    /**
     * Implemented by ManageBankAccountsActivityImpl, where showUpdatedAccounts only replaces the
     * stored list and showAccounts also returns to the root screen.
     */
    interface BankAccountView extends FlowView {
        void showUpdatedAccounts(PaymentAccountList paymentAccounts);
        void showAccounts(PaymentAccountList paymentAccounts);
    }

    /**
     * Creation goes through this instance, and create does nothing but call the constructor.
     */
    static class BankAccountPresenterFactory {
        public BankAccountPresenter create(EventBus eventBus, Context context, BankAccountView view, ManageBankAccountsState state) {
            return new BankAccountPresenter(eventBus, context, view, state);
        }
    }
}
