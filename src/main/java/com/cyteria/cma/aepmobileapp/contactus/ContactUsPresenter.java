/*
 * Turns actions on the contact screen into bus events. A contact tap posts a LeavingAppEvent
 * carrying the opco's contact URL. Resuming posts a request to hide the loading indicator. Screen
 * tracking is forwarded to BasePresenter.
 */
package com.cyteria.cma.aepmobileapp.contactus;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEvent;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.LeavingAppEvent;
import com.cyteria.cma.aepmobileapp.presenter.BasePresenter;

import org.greenrobot.eventbus.EventBus;

/**
 * Contact us: "Email us" leaves the app for the utility's contact page.
 */
public class ContactUsPresenter extends BasePresenter {

    private final Opco opco;

    public ContactUsPresenter(EventBus bus, Opco opco) {
        super(bus);
        this.opco = opco;
    }

    public void onContactUsClicked() {
        // The URL is read from opco on every tap and is not cached at construction.
        bus.post(new LeavingAppEvent(opco.getContactUsUrl()));
    }

    /** Back on the screen (e.g. from a feedback survey): no loading indicator stays up. */
    public void resume() {
        bus.post(new HideLoadingIndicatorEvent());
    }

    public void trackScreen(AnalyticsEvent screen) {
        postAnalyticsEvent(screen);
    }
}
