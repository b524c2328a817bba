/*
 * Turns the verify-premise screen's requests into EventBus events and reacts to the outcome of the
 * ticket search. View calls each post events for the loading indicator, stepper, header,
 * navigation, notifications, or updates to the report-outage flow state. Two subscriber methods
 * handle the find-ticket response and its error. On success the presenter tells the view to
 * navigate, hides the loading indicator, and records the outage number and trip fees into the flow
 * state. On error it hides the indicator and shows an error dialog.
 */
package com.cyteria.cma.aepmobileapp.outages.reportoutage.verifypremise;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.cyteria.cma.aepmobileapp.bus.flow.ExecutionRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.flow.HeaderTextUpdateEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.DisplayNewFragmentEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.bus.reportoutage.FindTicketEvent;
import com.cyteria.cma.aepmobileapp.bus.reportoutage.FindTicketResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.stepwiseprogress.HideStepperEvent;
import com.cyteria.cma.aepmobileapp.bus.stepwiseprogress.InitializeStepperEvent;
import com.cyteria.cma.aepmobileapp.bus.stepwiseprogress.ShowStepperEvent;
import com.cyteria.cma.aepmobileapp.network.account.Account;
import com.cyteria.cma.aepmobileapp.outages.ReportOutageFlowState;
import com.cyteria.cma.aepmobileapp.outages.reportoutage.findaccountresults.FindAccountErrorDialog;
import com.cyteria.cma.aepmobileapp.presenter.BasePresenter;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.service.errorrules.OutageFindTicketEvent;
import com.cyteria.customerapp.im.R;

import java.io.Serializable;

import alerts.OutageDisconnectedDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class VerifyPremisePresenter extends BasePresenter {

    private final VerifyPremiseView view;

    public VerifyPremisePresenter(
            EventBus bus,
            VerifyPremiseView view) {
        super(bus);
        this.view = view;
    }

    public void findTicket(
            @NonNull final UserProfile serviceContext
    ) {
        // The loading indicator shown here is hidden only by the two subscriber methods below, one
        // for the response and one for the error.
        bus.post(new ShowLoadingIndicatorEvent(R.string.checking_for_outages));

        // The search account is built from the profile: account number from its HEM settings, plus
        // street, billing address and first name.
        Account account = new Account();
        account.setAccountNumber(serviceContext.getHemSettings().getAccountNumber());
        account.setStreet(serviceContext.getStreet());
        account.setBillingAddress(serviceContext.getBillingAddress());
        account.setFirstName(serviceContext.getFirstName());
        bus.post(new FindTicketEvent(account));
    }

    public void hideStepper() {
        bus.post(HideStepperEvent.builder().build());
    }

    public void displayFragment(Class<? extends Fragment> fragmentClass, Serializable parameter) {
        bus.post(new DisplayNewFragmentEvent(fragmentClass, parameter));
    }

    public void populateTicketRequest(UserProfile serviceContext) {
        // The posted event carries a callback that whoever holds the ReportOutageFlowState runs.
        // The profile getters are read when execute runs, not when the event is posted.
        bus.post(new ExecutionRequestEvent<ReportOutageFlowState>() {
            @Override
            public void execute(ReportOutageFlowState flowState) {
                // Mapping from profile to flow state: street goes to premise number, billing
                // address to state code, first name to account code, and isMailed to
                // hasDirections.
                flowState.setOutageAccountNumber(serviceContext.getHemSettings().getAccountNumber());
                flowState.setOutagePremiseNumber(serviceContext.getStreet());
                flowState.setOutageStateCode(serviceContext.getBillingAddress());
                flowState.setOutageAccountCode(serviceContext.getFirstName());
                flowState.setHasDirections(serviceContext.isMailed());
            }
        });
    }

    public void initializeStepper(int steps) {
        bus.post(new InitializeStepperEvent(steps));
    }


    public void showNotification() {
        bus.post(new NotificationEvent(new OutageDisconnectedDialog()));
    }

    public void showStepper() {
        bus.post(new ShowStepperEvent());
    }

    @Subscribe
    public void onFindTicketResponseEvent(final FindTicketResponseEvent event) {
        // Events reach the bus in this order: the view's stepper and navigation events, then the
        // hide-indicator event, then the flow-state update with the outage number and trip fees.
        view.navigateToCreateTicket();
        bus.post(new HideLoadingIndicatorEvent());
        bus.post(new ExecutionRequestEvent<ReportOutageFlowState>() {
            @Override
            public void execute(ReportOutageFlowState flowState) {
                // Both values are read from the response object when the callback runs, so the
                // event must still hold that response at that point.
                flowState.setOutageNumber(
                        event.getOutageApiFindTicketResponse().getOutageNumber());
                flowState.setTripFees(
                        event.getOutageApiFindTicketResponse().getTripFees());
            }
        });
    }

    @Subscribe
    public void onOutageFindTicketErrorEvent(OutageFindTicketEvent event) {
        // The error path mirrors success by hiding the indicator first, then posts the
        // account-error dialog instead of navigating.
        bus.post(new HideLoadingIndicatorEvent());
        bus.post(new NotificationEvent(new FindAccountErrorDialog()));
    }

    public void showVerifyHeader() {
        bus.post(new HeaderTextUpdateEvent(R.string.verify_your_account));
    }

    /**
     * Callback the presenter uses to ask its view to move on to ticket creation.
     */
    public interface VerifyPremiseView {
        void navigateToCreateTicket();
    }

    public static class VerifyPremisePresenterFactory {
        /**
         * Each call returns a new presenter bound to the given bus and view.
         */
        public VerifyPremisePresenter create(EventBus bus, VerifyPremiseView view) {
            return new VerifyPremisePresenter(bus, view);
        }
    }
}
