/*
 * Asks for a user-details refresh over the event bus and reacts to the outcome. A failure posts a
 * notification holding an AccountErrorDialog; a success tells the attached view. The results come
 * back as bus events handled by the two @Subscribe methods, so they arrive only while the bus
 * delivers to this presenter.
 */
package com.cyteria.cma.aepmobileapp.manageelectricaccounts.addaccount.confirmation;

import com.cyteria.cma.aepmobileapp.bus.account.RefreshUserDetailsFailureEvent;
import com.cyteria.cma.aepmobileapp.bus.account.RefreshUserDetailsRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.account.RefreshUserDetailsResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.presenter.BasePresenter;
import com.cyteria.customerapp.im.R;

import app.errors.AccountErrorDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Presenter for a confirmation page.
 */
public class ConfirmationPresenter extends BasePresenter {

    private ConfirmationView view;

    public ConfirmationPresenter(
        EventBus bus
    ) {
        super(bus);
    }

    public void attachView(ConfirmationView view) {
        this.view = view;
    }

    public void refreshUserDetails() {
        // The loading indicator is posted before the request, so it is queued ahead of any
        // response to that request.
        bus.post(new ShowLoadingIndicatorEvent(R.string.loading_your_accounts));
        bus.post(new RefreshUserDetailsRequestEvent());
    }

    @Subscribe
    public void onRefreshUserDetailsFailureEvent(
        RefreshUserDetailsFailureEvent refreshUserDetailsFailureEvent
    ) {
        bus.post(new NotificationEvent(new AccountErrorDialog()));
    }

    @Subscribe
    public void onRefreshUserDetailsResponseEvent(
        RefreshUserDetailsResponseEvent refreshUserDetailsResponseEvent
    ) {
        // view is set only by attachView. If a response arrives before attachView has run, this
        // call fails on null.
        view.onAccountsRefreshed();
    }

    public interface ConfirmationView {

        void onAccountsRefreshed();

    }
}
