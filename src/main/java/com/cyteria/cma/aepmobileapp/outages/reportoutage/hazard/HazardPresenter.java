/*
 * Decides two things for the safety-hazard screen: whether the return-to-login button shows, based
 * on whether the user profile holds a session token, and which header text to post on the bus.
 */
package com.cyteria.cma.aepmobileapp.outages.reportoutage.hazard;

import com.cyteria.cma.aepmobileapp.bus.flow.HeaderTextUpdateEvent;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.customerapp.im.R;

import org.greenrobot.eventbus.EventBus;

public class HazardPresenter {
    private UserProfile serviceContext;
    private HazardView view;
    private EventBus bus;

    public HazardPresenter(UserProfile serviceContext, HazardView view, EventBus bus) {
        this.serviceContext = serviceContext;
        this.view = view;
        this.bus = bus;
    }

    /**
     * A session token counts as logged in and hides the button; without a token the button is
     * shown.
     */
    public void updateReturnToLoginVisibility() {
        if(serviceContext.hasSessionToken()) { // if we're logged in
            view.hideReturnToLoginButton();
        } else {
            view.showReturnToLoginButton();
        }
    }

    public void showHazardHeader() {
        bus.post(new HeaderTextUpdateEvent(R.string.report_safety_hazard_orange_header));
    }

    public interface HazardView {
        void showReturnToLoginButton();
        void hideReturnToLoginButton();
    }

    /**
     * Static, so the fragment can create and hold it as a field without an outer instance.
     */
    public static class HazardPresenterFactory {
        public HazardPresenter create(UserProfile serviceContext, HazardView view, EventBus bus) {
            return new HazardPresenter(serviceContext, view, bus);
        }
    }
}
