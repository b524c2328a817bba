/*
 * Drives the outage-ticket comments step over an EventBus. To reach the shared
 * ReportOutageFlowState it posts ExecutionRequestEvent lambdas, which are run against that state.
 * This is how it decides which layout variant the view shows, and how it builds the
 * CreateTicketRequestEvent from the state plus the typed comment and directions. Submitting shows
 * a loading indicator. A later CreateTicketResponseEvent navigates to the completion screen, and
 * an OutageCreateTicketEvent shows CallUsErrorDialog; both then hide the indicator. The delegate
 * opens the presenter on resume and closes it on pause.
 */
package com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.comments;

import com.cyteria.cma.aepmobileapp.bus.analytics.CreateOutageTicket;
import com.cyteria.cma.aepmobileapp.bus.analytics.OutageTicketCommentInformationPageView;
import com.cyteria.cma.aepmobileapp.bus.flow.ExecutionRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.DisplayNewFragmentEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.bus.reportoutage.CreateTicketRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.reportoutage.CreateTicketResponseEvent;
import com.cyteria.cma.aepmobileapp.outages.ReportOutageFlowState;
import com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.outageflowtermination.OutageCompleteFragment;
import com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.outageflowtermination.OutageCompleteParams;
import com.cyteria.cma.aepmobileapp.presenter.BasePresenter;
import com.cyteria.cma.aepmobileapp.service.errorrules.OutageCreateTicketEvent;
import com.cyteria.cma.aepmobileapp.utils.FragmentFactory;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.customerapp.im.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import analytics.LoginEvent;

/**
 * Presenter for CommentsFragment
 */
public class CommentsPresenter extends BasePresenter {

    FragmentFactory fragmentFactory = new FragmentFactory();
    private CommentsView view;

    /**
     * Implemented by CommentsScreenDelegate. The Object parameter is the fragment's root View,
     * which is cast back to a View there.
     */
    public interface CommentsView {
        void showDirectionsView(Object view);
        void showCommentsOnlyView(Object view);
    }

    /**
     * Builds a presenter bound to the given bus and view; the delegate calls it once in each
     * onViewReady.
     */
    public static class CommentsPresenterFactory {
        public CommentsPresenter create(EventBus bus, CommentsView view) {
            return new CommentsPresenter(bus, view);
        }
    }

    public CommentsPresenter(EventBus bus, CommentsView view) {
        super(bus);
        this.view = view;
    }

    /**
     * The layout choice is deferred until the flow state runs the posted request, so specificView
     * must still be a live root view at that point.
     */
    void showCommentsView(Object specificView) {
        bus.post(
            (ExecutionRequestEvent<ReportOutageFlowState>) state ->
                dispatchView(specificView, state)
        );
    }

    /**
     * When isHasDirections is true, only the comment field is wired. When it is false, the
     * directions layout is revealed and both fields are wired.
     */
    private void dispatchView(Object specificView, ReportOutageFlowState state) {
        if (state.isHasDirections()) {
            view.showCommentsOnlyView(specificView);
        } else {
            view.showDirectionsView(specificView);
        }
    }

    /**
     * The loading indicator is posted before the request. The analytics event is tracked right
     * away, before any response arrives.
     */
    public void submitTicket(String comment, String directions, boolean isLoggedIn){
        bus.post(new ShowLoadingIndicatorEvent(R.string.creating_a_ticket));
        bus.post((ExecutionRequestEvent<ReportOutageFlowState>) state ->
            sendCreateTicket(comment, directions, isLoggedIn, state));
        trackAnalyticsEvent(new CreateOutageTicket(LoginEvent.fromBoolean(isLoggedIn)));
    }

    public void trackPageView(LoginEvent loginEvent) {
        trackAnalyticsEvent(new OutageTicketCommentInformationPageView(loginEvent));
    }

    /**
     * Merges the flow state's account, premise, breaker, contact, situation and neighbour answers
     * with this screen's comment and directions text. The phone number is passed through
     * UiUtils.digitsOnly before it is sent.
     */
    private void sendCreateTicket(
        String comment,
        String directions,
        boolean isLoggedIn,
        ReportOutageFlowState state) {

        CreateTicketRequestEvent event = CreateTicketRequestEvent.builder()
            .outageAccountNumber(state.getOutageAccountNumber())
            .outagePremiseNumber(state.getOutagePremiseNumber())
            .outageAccountCode(state.getOutageAccountCode())
            .checkedBreaker(state.isExternalBreakerChecked())
            .comments(comment)
            .contactName(state.getContactName())
            .contactPhoneNumber(UiUtils.digitsOnly(state.getPhoneNumber()))
            .directions(directions)
            .situation(state.getOutageSituation())
            .isNeighborOut(state.isNeighborsPowerOut())
            .isLoggedIn(isLoggedIn)
            .build();
        bus.post(event);
    }

    /**
     * The response's contents are never inspected, so any CreateTicketResponseEvent leads to the
     * completion screen. Navigation is posted before the loading indicator is hidden.
     */
    @Subscribe
    public void onCreateTicketResponseEvent(CreateTicketResponseEvent event) {
        Class<OutageCompleteFragment> cls = OutageCompleteFragment.class;
        OutageCompleteParams params = new OutageCompleteParams(
            R.string.outage_report_complete,
            R.string.outage_ticket_created,
            R.string.check_outage_status_screen);
        DisplayNewFragmentEvent displayNewFragmentEvent =
            new DisplayNewFragmentEvent(cls, params);

        bus.post(displayNewFragmentEvent);
        bus.post(new HideLoadingIndicatorEvent());
    }

    /**
     * Each error posts a new CallUsErrorDialog and then hides the indicator that submitTicket
     * showed.
     */
    @Subscribe
    public void onOutageCreateTicketErrorEvent(OutageCreateTicketEvent event) {
        bus.post(new NotificationEvent(new CallUsErrorDialog()));
        bus.post(new HideLoadingIndicatorEvent());
    }
}
