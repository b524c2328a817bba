/*
 * Holds the decisions behind the outage confirmation screen and reports them either as events on
 * the shared EventBus or as calls on the ConfirmationView. bindLoginState must run before
 * updateHeader, since it stores the header id that updateHeader posts.
 */
package com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.outageflowtermination;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import analytics.LoginEvent;

import com.cyteria.cma.aepmobileapp.bus.HideNavigationUpEvent;
import com.cyteria.cma.aepmobileapp.bus.analytics.ReportOutageConfirmation;
import com.cyteria.cma.aepmobileapp.bus.flow.HeaderTextUpdateEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.FinishActivityEvent;
import com.cyteria.cma.aepmobileapp.bus.stepwiseprogress.HideStepperEvent;
import com.cyteria.cma.aepmobileapp.presenter.BasePresenter;
import com.cyteria.customerapp.im.R;

import org.greenrobot.eventbus.EventBus;

public class ConfirmationPresenter extends BasePresenter {


    /**
     * Implemented by ConfirmationFragment; the presenter changes the screen only through these two
     * calls.
     */
    interface ConfirmationView {
        void setButtonText(@StringRes int confirmationButtonText);

        void hideSecondaryMessage();
    }

    private ConfirmationView view;
    /**
     * String resource id copied from the params; it stays 0 until bindLoginState runs.
     */
    private int headerId;

    public ConfirmationPresenter(EventBus bus, ConfirmationView view) {
        super(bus);
        this.view = view;
    }

    /**
     * Ends the flow by posting FinishActivityEvent on the bus instead of touching the activity
     * directly.
     */
    public void finishFlow() {
        bus.post(new FinishActivityEvent());
    }

    /**
     * Logged in: the button reads go_to_outage_status_button_text and the secondary message is
     * hidden. Logged out: the button reads go_to_login_button_text and the message stays visible.
     * Each branch also posts a ReportOutageConfirmation analytics event marked with the login
     * state.
     */
    public void bindLoginState(boolean loggedIn, @NonNull OutageCompleteParams args) {
        headerId = args.getHeaderId();
        if(loggedIn) {
            view.setButtonText(R.string.go_to_outage_status_button_text);
            view.hideSecondaryMessage();
            postAnalyticsEvent(new ReportOutageConfirmation(LoginEvent.LOGGED_IN));
        } else {
            view.setButtonText(R.string.go_to_login_button_text);
            postAnalyticsEvent(new ReportOutageConfirmation(LoginEvent.LOGGED_OUT));
        }
    }

    public void hideNavigationUp() {
        bus.post(new HideNavigationUpEvent());
    }

    public void hideStepper() {
        bus.post(HideStepperEvent.builder().gone(true).build());
    }

    public void updateHeader() {
        bus.post(new HeaderTextUpdateEvent(headerId));
    }

    static class ConfirmationPresenterFactory {
        public ConfirmationPresenter create(EventBus bus, ConfirmationView view) {
            return new ConfirmationPresenter(bus, view);
        }
    }
}
