/*
 * Opens the alert preferences screen after the alert settings load. invoke shows a loading
 * indicator, requests alerts and tracks an alerts analytics event. The response handler hides the
 * indicator, passes alerts and contacts to the feedback manager and starts the next activity with
 * the whole response event as its payload.
 */
package com.cyteria.cma.aepmobileapp.settings.profile;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.activity.ActivityAnimation;
import com.cyteria.cma.aepmobileapp.bus.alerts.GetAlertsEvent;
import com.cyteria.cma.aepmobileapp.bus.alerts.GetAlertsResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.StartNewActivityEvent;
import com.cyteria.cma.aepmobileapp.feedback.FeedbackManager;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.settings.alerts.AlertPreferencesActivityQtn;
import com.cyteria.cma.aepmobileapp.settings.alerts.analytics.AlertsAnalyticsEvent;
import com.cyteria.customerapp.im.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AlertPreferencesPresenter extends ServiceContextFragment{

    FeedbackManager medalliaDigitalWrapper;

    public AlertPreferencesPresenter(EventBus bus, UserProfile serviceContext) {
        super(bus, serviceContext);

        // Taken from getInstance rather than created per presenter.
        this.medalliaDigitalWrapper = FeedbackManager.getInstance();
    }

    @Override
    protected void invoke() {
        // The superclass step runs before the indicator and request are posted.
        super.invoke();

        bus.post(new ShowLoadingIndicatorEvent(R.string.loading_your_alert_settings));
        bus.post(new GetAlertsEvent());
        trackEvent(new AlertsAnalyticsEvent(AlertsAnalyticsEvent.AlertType.BILLING_OUTAGE));

    }

    @Subscribe
    public void onGetAlertsResponseEvent(@NonNull GetAlertsResponseEvent event) {
        // Unlike the account preferences flow, the indicator is hidden before the feedback calls
        // rather than after them.
        bus.post(new HideLoadingIndicatorEvent());

        medalliaDigitalWrapper.setAlertParameters(event.getAlerts(), event.getContacts());

        // The custom parameters are read back only after the alert parameters have been set.
        medalliaDigitalWrapper.setCustomParameters(medalliaDigitalWrapper.getCustomParameters());

        // The response event itself is the payload, so the next screen gets the same alerts and
        // contacts without another request.
        StartNewActivityEvent startNewActivityEvent = new StartNewActivityEvent(AlertPreferencesActivityQtn.class,
                new ActivityAnimation(R.anim.slide_in_from_right, R.anim.slide_out_to_left), event);
        bus.post(startNewActivityEvent);
    }
}
