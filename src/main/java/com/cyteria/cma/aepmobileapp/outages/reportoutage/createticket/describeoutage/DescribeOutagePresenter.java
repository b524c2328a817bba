/*
 * Runs the describe-your-outage step. It copies the form's situation, breaker and neighbours
 * answers to and from the shared ReportOutageFlowState by posting ExecutionRequestEvent lambdas.
 * On continue it either shows a TripFeeDialog or advances the stepper to the comments screen. The
 * outage number and trip fees it checks are cached by loadDetails, so continue relies on that
 * request having run. Accepting the fees arrives as UserAcceptsTripFeesEvent and takes the same
 * path forward.
 */
package com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.describeoutage;

import com.cyteria.cma.aepmobileapp.bus.analytics.OutageTicketOutageInformationPageView;
import com.cyteria.cma.aepmobileapp.bus.flow.ExecutionRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.flow.HeaderTextUpdateEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.DisplayNewFragmentEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.bus.reportoutage.UserAcceptsTripFeesEvent;
import com.cyteria.cma.aepmobileapp.bus.stepwiseprogress.AdvanceStepperEvent;
import com.cyteria.cma.aepmobileapp.bus.stepwiseprogress.PreviousStepperEvent;
import com.cyteria.cma.aepmobileapp.dialogs.action.TripFeeDialog;
import com.cyteria.cma.aepmobileapp.outages.ReportOutageFlowState;
import com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.comments.CommentsFragment;
import com.cyteria.cma.aepmobileapp.presenter.BasePresenter;
import com.cyteria.cma.aepmobileapp.service.OutageSituation;
import com.cyteria.customerapp.im.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import analytics.LoginEvent;

public class DescribeOutagePresenter extends BasePresenter {
    private DescribeOutageView view;
    private TripFeesHelper tripFeesHelper;
    /**
     * Copied from the flow state by readDetailsToForm, along with tripFees; null until that
     * request has run.
     */
    private String outageNumber;
    private String[] tripFees;

    interface DescribeOutageView {
        void setCircuitBreakerConfirmed(boolean confirmed);

        boolean isNeighborsPowerOut();

        void setOutageSituation(OutageSituation situation);

        boolean isCircuitBreakerConfirmed();

        OutageSituation getOutageSituation();

        void setNeighborsPowerOut(boolean powerOut);

        void updateContinueState();
    }

    static class DescribeOutagePresenterFactory {
        public DescribeOutagePresenter create(EventBus bus, TripFeesHelper tripFeesHelper, final
        DescribeOutageView view) {
            return new DescribeOutagePresenter(bus, tripFeesHelper, view);
        }
    }

    public DescribeOutagePresenter(EventBus bus, TripFeesHelper tripFeesHelper, final
    DescribeOutageView
        view) {
        super(bus);
        this.tripFeesHelper = tripFeesHelper;
        this.view = view;
    }

    public void goBack() {
        bus.post(new PreviousStepperEvent());
    }

    public void onContinueClicked() {
        // When fees apply, the dialog is shown and the method returns. Moving on then waits for
        // onUserAcceptsTripFeesEvent.
        if (tripFeesHelper.shouldShowTripFees(outageNumber, tripFees)) {
            final String feesList = tripFeesHelper.formatTripFees(tripFees);
            bus.post(new NotificationEvent(new TripFeeDialog(feesList)));
            return;
        }

        advanceToComments();
    }

    @Subscribe
    public void onUserAcceptsTripFeesEvent(UserAcceptsTripFeesEvent event) {
        advanceToComments();
    }

    /**
     * The stepper is advanced before CommentsFragment is displayed.
     */
    private void advanceToComments() {
        bus.post(new AdvanceStepperEvent());
        bus.post(new DisplayNewFragmentEvent(CommentsFragment.class));
    }

    public void trackPageView(LoginEvent loginEvent) {
        trackAnalyticsEvent(new OutageTicketOutageInformationPageView(loginEvent));
    }

    public void updateHeader() {
        bus.post(new
            HeaderTextUpdateEvent(R.string.describe_your_outage_header));
    }

    /**
     * Called from onPauseScreen, so the form's current answers are kept in the flow state when the
     * screen goes away.
     */
    public void saveDetails() {
        bus.post((ExecutionRequestEvent<ReportOutageFlowState>) state ->
            writeFormToDetails(state));

    }

    private void writeFormToDetails(ReportOutageFlowState state) {
        state.setOutageSituation(view.getOutageSituation());
        state.setExternalBreakerChecked(view.isCircuitBreakerConfirmed());
        state.setNeighborsPowerOut(view.isNeighborsPowerOut());
    }

    /**
     * updateContinueState is called right after the post. It sees the restored values only if the
     * request has already been carried out by then.
     */
    public void loadDetails() {
        bus.post((ExecutionRequestEvent<ReportOutageFlowState>) state ->
            readDetailsToForm(state));
        view.updateContinueState();
    }

    /**
     * Restores the form widgets, and also caches outageNumber and tripFees for the check in
     * onContinueClicked.
     */
    private void readDetailsToForm(ReportOutageFlowState state) {
        view.setOutageSituation(state.getOutageSituation());
        view.setCircuitBreakerConfirmed(state.isExternalBreakerChecked());
        view.setNeighborsPowerOut(state.isNeighborsPowerOut());

        outageNumber = state.getOutageNumber();
        tripFees = state.getTripFees();
    }
}
