/*
 * Presents the payment confirmation: it posts header and navigation events, picks the confirmation
 * message, and once the user finishes, loads the account and moves on to the drawer activity.
 * requestUserDetails posts a GetUserDetailsSuccessEvent that this presenter's own handler
 * receives, and that handler loads the account through an AccountPresenterContract built with this
 * object as its AccountHooks callbacks. Those callbacks store the loaded account and deeplink
 * destination, show an error dialog, or, on an outage status response, start DrawerActivityQtn
 * with the account and that destination. open and close forward to the contract so that both
 * follow the screen's lifecycle.
 */
package com.cyteria.cma.aepmobileapp.paybill.confirmation;

import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.AccountHooks;
import com.cyteria.cma.aepmobileapp.AccountPresenterContract;
import com.cyteria.cma.aepmobileapp.AccountPresenterFactory;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.bus.HideNavigationUpEvent;
import com.cyteria.cma.aepmobileapp.bus.flow.HeaderTextUpdateEvent;
import com.cyteria.cma.aepmobileapp.bus.login.GetUserDetailsSuccessEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.StartNewActivityEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.bus.rememberme.UserDetailsFailureErrorEvent;
import com.cyteria.cma.aepmobileapp.deeplinking.DeeplinkDestination;
import com.cyteria.cma.aepmobileapp.deeplinking.LaunchParameters;
import com.cyteria.cma.aepmobileapp.deeplinking.DeeplinkRoutes;
import com.cyteria.cma.aepmobileapp.drawer.DrawerActivityQtn;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.login.DrawerParams;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach.PaymentConfirmationParams;
import com.cyteria.cma.aepmobileapp.presenter.BasePresenter;
import com.cyteria.cma.aepmobileapp.service.Account;
import com.cyteria.cma.aepmobileapp.service.AccountView;
import com.cyteria.cma.aepmobileapp.service.OutageStateResponse;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.customerapp.im.R;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.errors.AccountErrorDialog;

public class ConfirmationPresenter extends BasePresenter implements AccountHooks {

    PaymentConfirmationParams paymentConfirmationParams;

    AccountPresenterFactory eventSubscriberFactory;

    AccountPresenterContract eventSubscriber;

    private Opco opco;

    BuildConfigWrapper buildConfigWrapper = new BuildConfigWrapper();

    private AccountView serviceContext;

    private ConfirmationView view;

    private LaunchParameters launchParameters = DeeplinkRoutes.NO_DEEPLINK;

    private Account account;

    private DeeplinkDestination deeplinkDestination;

    Double paymentAmount;

    public interface ConfirmationView {

        void showMessage(@StringRes int messageId);
    }

    public ConfirmationPresenter(
            EventBus bus,
            ConfirmationView view,
            PaymentConfirmationParams paymentConfirmationParams,
            UserProfile userProfile,
            Opco opco) {
        super(bus);
        this.view = view;
        this.paymentConfirmationParams = paymentConfirmationParams;
        // The UserProfile must also be an AccountView, or this cast fails.
        this.serviceContext = (AccountView) userProfile;
        this.opco = opco;
        this.eventSubscriberFactory = new AccountPresenterFactory();
        // The contract gets this presenter as its hooks, so its results come back through
        // onAccountLoaded, onAccountError and onOutageStatusResponse.
        this.eventSubscriber = eventSubscriberFactory.create(opco, bus, this, userProfile, null);
    }

    /**
     * Only a positive amount is stored, both on the account view and here; zero or a negative
     * amount leaves both unchanged.
     */
    private void savePaymentAmount(Double paymentAmount) {
        if (paymentAmount > 0) {
            serviceContext.setCurrentPaymentAmount(paymentAmount);
            this.paymentAmount = paymentAmount;
        }
    }

    @Override
    public void close() {
        super.close();
        this.eventSubscriber.close();
    }

    @Override
    public void onAccountError() {
        bus.post(new NotificationEvent(new AccountErrorDialog()));
    }

    @Override
    public void onAccountLoaded(Account account, DeeplinkDestination deeplinkDestination) {
        this.account = account;
        this.deeplinkDestination = deeplinkDestination;
    }

    public void hideNavigationUp() {
        bus.post(new HideNavigationUpEvent());
    }

    /**
     * Queued payments get the queued text, and every other payment gets the sent-confirmation
     * text.
     */
    public void showConfirmationMessage() {
        int resId = paymentConfirmationParams.isQueued()
                ? R.string.payment_is_queued
                : R.string.confirmation_sent_message;
        view.showMessage(resId);
    }

    /**
     * The event posted here is handled by onGetUserDetailsSuccessEvent in this same presenter.
     */
    public void requestUserDetails() {
        bus.post(new GetUserDetailsSuccessEvent());
    }

    public void showHeaderText() {
        bus.post(new HeaderTextUpdateEvent(R.string.payment_complete));
    }

    @Subscribe
    public void onGetUserDetailsSuccessEvent(GetUserDetailsSuccessEvent ignored) {
        // Loads the account by its number with no deeplink launch parameters, then records the
        // amount paid.
        String accountId = serviceContext.getAccount().getAccountNumber();
        eventSubscriber.loadAccount(accountId, launchParameters);
        savePaymentAmount(paymentConfirmationParams.getAmountPaid());
    }

    @Override
    @Subscribe
    public void onOutageStatusResponse(OutageStateResponse response, Date date) {
        // The deeplink destination comes from the last onAccountLoaded call and is null if none
        // has run; the account itself is read from serviceContext rather than from the stored
        // field.
        DrawerParams dashBoardParams = DrawerParams.builder()
                .outageStateResponse(response)
                .lastOutageResponseTimestamp(date)
                .account(serviceContext.getAccount())
                .deeplinkRoute(deeplinkDestination)
                .build();
        bus.post(new StartNewActivityEvent(DrawerActivityQtn.class, null, dashBoardParams, true, true));
    }

    /**
     * A failure to get user details shows the same account error dialog as onAccountError.
     */
    @Subscribe
    public void onUserDetailsFailureErrorEvent(UserDetailsFailureErrorEvent ignored) {
        bus.post(new NotificationEvent(new AccountErrorDialog()));
    }

    /**
     * Opening, like closing, forwards to the account contract, so both follow the same calls from
     * the screen.
     */
    @Override
    public void open() {
        super.open();
        this.eventSubscriber.open();
    }

    /**
     * Wraps the constructor so the fragment can build presenters through an injected factory.
     */
    public static class ConfirmationPresenterFactory {
        public ConfirmationPresenter create(EventBus bus,
                                            ConfirmationView view,
                                            PaymentConfirmationParams paymentConfirmationParams,
                                            UserProfile userProfile,
                                            Opco opco) {
            return new ConfirmationPresenter(bus, view, paymentConfirmationParams, userProfile, opco);
        }
    }

}
