/*
 * Presenter for the logged-in outage flow that reports errors to the user only by posting events
 * on the greenrobot EventBus. showDialog posts a report-outage error dialog. A find-account
 * service error first hides the loading indicator and then posts a service error dialog. The
 * nested factory is what the view uses to build this presenter, and the nested interface is the
 * view contract the presenter accepts.
 */
package com.cyteria.cma.aepmobileapp.outages.loggedin;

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

public class OutagesLoggedInPresenter extends FlowPresenter<ReportOutageFlowState> {
    public OutagesLoggedInPresenter(EventBus bus, Context context, OutagesLoggedInPresenterView view,
                             ReportOutageFlowState state) {
        super(bus, context, view, state);
    }

    @Override
    public void showDialog() {
        // Each call wraps a new dialog instance in a NotificationEvent, so repeated calls never
        // share one dialog object.
        bus.post(new NotificationEvent(new ReportOutageErrorDialog()));
    }

    /**
     * EventBus calls this only while the presenter is registered on the bus.
     */
    @Subscribe
    public void onFindAccountServiceErrorEvent(FindAccountServiceErrorEvent event) {
        // The loading indicator is hidden before the error dialog is posted, so the spinner is
        // gone by the time the dialog is handled.
        bus.post(new HideLoadingIndicatorEvent());
        bus.post(new NotificationEvent(new ServiceErrorDialog()));
    }

    static class OutagesLoggedInPresenterFactory {
        OutagesLoggedInPresenter create(EventBus bus, Context context,
                                        OutagesLoggedInPresenterView view,
                                        ReportOutageFlowState state) {
            // Returns a new presenter on every call, with no caching.
            return new OutagesLoggedInPresenter(bus, context, view, state);
        }
    }
    /**
     * Adds no methods to FlowView.
     */
    interface OutagesLoggedInPresenterView extends FlowPresenter.FlowView {
    }
}
