/*
 * Flow presenter for the alert preferences activity. Its only action opens the alerts terms and
 * conditions screen by posting a StartNewActivityEvent for another component to carry out. The
 * nested factory builds instances from the same four arguments the constructor takes.
 */
package com.cyteria.cma.aepmobileapp.settings.alerts;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.activity.ActivityAnimation;
import com.cyteria.cma.aepmobileapp.activity.FlowPresenter;
import com.cyteria.cma.aepmobileapp.bus.navigation.StartNewActivityEvent;
import com.cyteria.cma.aepmobileapp.tnc.AlertsTermsAndConditionsActivityQtn;
import com.cyteria.customerapp.im.R;

import org.greenrobot.eventbus.EventBus;

public class AlertPreferencesActivityPresenter extends com.cyteria.cma.aepmobileapp.activity.FlowPresenter<AlertPreferencesState> {

    public AlertPreferencesActivityPresenter(EventBus bus, Context context, AlertPreferencesActivityView view, AlertPreferencesState state) {
        super(bus, context, view, state);
    }

    public void openTermsAndConditions() {
        // The animation slides the new screen in from the right while the current one slides out
        // to the left.
        bus.post(new StartNewActivityEvent(
                AlertsTermsAndConditionsActivityQtn.class,
                new ActivityAnimation(R.anim.slide_in_from_right, R.anim.slide_out_to_left),
                null
        ));
    }

    /**
     * Adds nothing to FlowView; it only types the view this presenter expects.
     */
    interface AlertPreferencesActivityView extends FlowPresenter.FlowView {
    }

    /**
     * Stateless; each create call returns a new presenter.
     */
    public static class AlertPreferencesActivityPresenterFactory {

        public AlertPreferencesActivityPresenter create(EventBus bus, Context context, AlertPreferencesActivityView view, AlertPreferencesState state) {
            return new AlertPreferencesActivityPresenter(bus, context, view, state);
        }
    }
}
