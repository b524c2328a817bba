/*
 * Carries an account picked on the outage find-account screen through a ticket lookup and on to
 * ticket creation, talking to the rest of the app only through EventBus events. onAccountSelected
 * stores the account in the flow state, shows a loading indicator and posts FindTicketEvent. The
 * answer comes back to one of the two @Subscribe handlers. Both hide the indicator; one records
 * the ticket result and opens CreateTicketFragment2, the other shows FindAccountErrorDialog. These
 * handlers get events only while this object is registered on the bus.
 */
package com.cyteria.cma.aepmobileapp.outages.reportoutage.findaccountresults;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.bus.flow.ExecutionRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.DisplayNewFragmentEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.bus.reportoutage.FindTicketEvent;
import com.cyteria.cma.aepmobileapp.bus.reportoutage.FindTicketResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.stepwiseprogress.AdvanceStepperEvent;
import com.cyteria.cma.aepmobileapp.dialogs.callus.OutageUnavailableDialog;
import com.cyteria.cma.aepmobileapp.network.account.Account;
import com.cyteria.cma.aepmobileapp.outages.ReportOutageFlowState;
import com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.CreateTicketArguments;
import com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.CreateTicketFragment2;
import com.cyteria.cma.aepmobileapp.service.errorrules.OutageFindTicketEvent;
import com.cyteria.customerapp.im.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FindAccountResultsPresenter
        extends com.cyteria.cma.aepmobileapp.findaccount.findaccountresults.FindAccountResultsPresenter {

    private ReportOutageFlowState state;

    public FindAccountResultsPresenter(EventBus bus, ReportOutageFlowState state) {
        super(bus);
        this.state = state;
    }

    private ReportOutageFlowState getState() {
        return state;
    }

    /**
     * Static and given the state explicitly, so it writes into whichever ReportOutageFlowState it
     * is called with rather than this presenter's field.
     */
    private static void applyFindTicketResult(String outageNumber, String[] tripFees, ReportOutageFlowState state) {
        state.setOutageNumber(outageNumber);
        state.setTripFees(tripFees);
    }

    private void postFindTicketResult(String outageNumber, String[] tripFees) {
            // The lambda parameter shadows the field: the outage number and trip fees land in the
            // state that the receiver of the ExecutionRequestEvent passes in, which need not be
            // this.state.
            bus.post((ExecutionRequestEvent<ReportOutageFlowState>)(state) -> {
                applyFindTicketResult(outageNumber, tripFees, state);
            });
    }

    @Override
    public void onAccountSelected(@NonNull Account account) {
        // An account status of "D" stops the flow with OutageUnavailableDialog; nothing is stored
        // and no lookup is sent. Any other status, null included, goes on to the lookup, because
        // "D".equals(null) is false.
        if ("D".equals(account.getAccountStatus())) {
            bus.post(new NotificationEvent(new OutageUnavailableDialog()));
        } else {
            storeAccountDetails(account);

            bus.post(new ShowLoadingIndicatorEvent(R.string.checking_for_outages));

            requestTicket(account);

        }
    }

    /**
     * Copies five account values into the flow state before the lookup starts, so later steps can
     * read them whatever the lookup returns.
     */
    public void storeAccountDetails(@NonNull Account account) {
        getState().setOutageAccountNumber(account.getAccountNumber());
        getState().setOutagePremiseNumber(account.getPremiseNumber());
        getState().setOutageAccountCode(account.getAccountCode());
        getState().setOutageStateCode(account.getStateCode());
        getState().setHasDirections(account.getHasDirections());
    }

    public void requestTicket(Account foundAccount) {
        // Save the Account object that the find account API returned to us
        // in order to access it later from the presenter method
        // onFindTicketResponseEvent().
        this.foundAccount = foundAccount;

        bus.post(new FindTicketEvent(foundAccount));
    }

    @Subscribe
    public void onFindTicketResponseEvent(@NonNull final FindTicketResponseEvent findTicketResponseEvent) {

        // The loading indicator shown in onAccountSelected is taken down on both outcomes, here
        // and in the error handler.
        bus.post(new HideLoadingIndicatorEvent());
        bus.post(new AdvanceStepperEvent());

        postFindTicketResult(
                findTicketResponseEvent.getOutageApiFindTicketResponse().getOutageNumber(),
                findTicketResponseEvent.getOutageApiFindTicketResponse().getTripFees());

        // Reads the account stored by requestTicket, so a response is only handled properly after
        // this presenter has sent a request.
        CreateTicketArguments args = new CreateTicketArguments(foundAccount.getServiceAddress());
        bus.post(new DisplayNewFragmentEvent(CreateTicketFragment2.class, args));
    }

    @Subscribe
    public void onOutageFindTicketErrorEvent(OutageFindTicketEvent findTicketTicketErrorEvent) {
        // The indicator is hidden before the dialog is posted, so the error dialog does not appear
        // under a loading indicator that is still showing.
        bus.post(new HideLoadingIndicatorEvent());
        bus.post(new NotificationEvent(new FindAccountErrorDialog()));
    }

    static class FindAccountResultsPresenterFactory {
        public FindAccountResultsPresenter create(EventBus bus, ReportOutageFlowState state) {
            return new FindAccountResultsPresenter(bus, state);
        }
    }
}
