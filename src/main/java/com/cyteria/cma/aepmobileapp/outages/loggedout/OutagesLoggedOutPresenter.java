/*
 * Presenter for the logged-out outage flow that reports errors only by posting events on the
 * greenrobot EventBus. showDialog posts a report-outage error dialog. A find-account service error
 * first hides the loading indicator and then posts a service error dialog. The nested factory
 * builds presenters for OutagesLoggedOutView, and the nested interface is the view contract it
 * accepts.
 */
package com.cyteria.cma.aepmobileapp.outages.loggedout;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.activity.FlowPresenter;
import com.cyteria.cma.aepmobileapp.bus.account.findaccount.FindAccountServiceErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.dialogs.callus.ReportOutageErrorDialog;
import com.cyteria.cma.aepmobileapp.findaccount.ServiceErrorDialog;
import com.cyteria.cma.aepmobileapp.outages.ReportOutageFlowState;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The class is package-private, so only code in this package, such as the view's factory, can
 * refer to it.
 */
class OutagesLoggedOutPresenter extends FlowPresenter<ReportOutageFlowState> {
    /**
     * Adds no methods to FlowView.
     */
    interface OutagesLoggedOutPresenterView extends FlowPresenter.FlowView {
    }

    static class OutagesLoggedOutPresenterFactory {
        public OutagesLoggedOutPresenter create(EventBus bus, Context context,
                                                OutagesLoggedOutPresenterView view,
                                                ReportOutageFlowState state) {
            // Returns a new presenter on every call.
            return new OutagesLoggedOutPresenter(bus, context, view, state);
        }
    }

    public OutagesLoggedOutPresenter(EventBus bus, Context context, OutagesLoggedOutPresenterView view, ReportOutageFlowState state) {
        super(bus, context, view, state);
    }

    @Override
    public void showDialog() {
        // A new dialog instance is wrapped in a NotificationEvent on each call.
        bus.post(new NotificationEvent(new ReportOutageErrorDialog()));
    }

    /**
     * EventBus delivers this only while the presenter is registered.
     */
    @Subscribe
    public void onFindAccountServiceErrorEvent(FindAccountServiceErrorEvent event) {
        // Hiding the loading indicator before posting the dialog keeps the spinner from staying up
        // behind the error.
        bus.post(new HideLoadingIndicatorEvent());
        bus.post(new NotificationEvent(new ServiceErrorDialog()));
    }
}
