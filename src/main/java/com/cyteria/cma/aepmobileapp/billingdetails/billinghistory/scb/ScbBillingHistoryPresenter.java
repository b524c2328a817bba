/*
 * Drives the SCB billing history screen through the event bus. attach sets the toolbar title,
 * shows a loading indicator, posts a billing activity request and wires the FAQ button. Results
 * come back as subscribed events: a history response hides the indicator and hands the response to
 * the view to bind, a bill failure hides it and posts an unable-to-load dialog notification, and a
 * bill response asks the view to open the PDF file. The view builds this presenter through the
 * nested factory and calls open before attach.
 */
package com.cyteria.cma.aepmobileapp.billingdetails.billinghistory.scb;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.bus.billingdetails.BillingActivityRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.billingdetails.BillingHistoryResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.billingdetails.ViewBillFailureEvent;
import com.cyteria.cma.aepmobileapp.bus.billingdetails.ViewBillResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.drawer.SetToolbarTitleEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.LeavingAppUnauthenticatedEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.presenter.BasePresenter;
import com.cyteria.customerapp.im.R;

import alerts.UnableToLoadBillDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Keeps the view it calls back into and the opco whose FAQ URL it posts; the bus is the one passed
 * to BasePresenter.
 */
public class ScbBillingHistoryPresenter extends BasePresenter {
    private final ScbBillingHistoryView impl;
    private Opco opco;

    //region factory
    public static class PresenterFactory {

        /**
         * Passes its arguments straight to the constructor, so the view can get a presenter from
         * an injected object.
         */
        public ScbBillingHistoryPresenter create(
                EventBus bus,
                ScbBillingHistoryView impl,
                Opco opco) {

            return new ScbBillingHistoryPresenter(bus, impl, opco);
        }
    }
    //endregion factory

    public ScbBillingHistoryPresenter(
            EventBus bus,
            ScbBillingHistoryView impl,
            Opco opco) {
        super(bus);
        this.impl = impl;
        this.opco = opco;
    }

    private void onFaqClick(View view) {
        bus.post(new LeavingAppUnauthenticatedEvent(opco.getSCBFaqUrl()));
    }

    /**
     * The layout under the given view must hold the FAQ button id, otherwise the lookup returns
     * null and setting the listener throws.
     */
    private void bindFaqButton(@NonNull View view) {
        Button faqButton =
                (Button) view.findViewById(R.id.scb_billing_history_faq_button);

        faqButton.setOnClickListener(view1 -> onFaqClick(view1));
    }

    private void setToolbarTitle() {
        bus.post(new SetToolbarTitleEvent(R.string.billing_history));
    }

    /**
     * Takes the view given to onViewCreated rather than a stored one, because the presenter keeps
     * no reference to the layout.
     */
    public void attach(View view) {
        setToolbarTitle();

        loadBillingHistory();

        bindFaqButton(view);
    }

    /**
     * Every call shows the indicator again, so it relies on a later history response or bill
     * failure event to hide it.
     */
    public void loadBillingHistory() {
        bus.post(new ShowLoadingIndicatorEvent(R.string.loading_your_account_details));
        bus.post(new BillingActivityRequestEvent());
    }

    @Subscribe
    public void onBillingHistoryResponseEvent(
            @NonNull BillingHistoryResponseEvent event) {
        // The indicator is hidden before binding, so it is already gone if binding fails.
        bus.post(new HideLoadingIndicatorEvent());
        impl.bindBillingHistory(event.getResponse());
    }

    @Subscribe
    public void onViewBillFailureEvent(ViewBillFailureEvent event) {
        bus.post(new HideLoadingIndicatorEvent());
        bus.post(new NotificationEvent(new UnableToLoadBillDialog()));
    }

    /**
     * Unlike the failure handler, this one leaves the loading indicator as it is.
     */
    @Subscribe
    public void onViewBillResponseEvent(@NonNull ViewBillResponseEvent event) {
        impl.openBillPdf(event.getFile());
    }
}
