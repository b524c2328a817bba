/*
 * Opens the account preferences screen once alert settings arrive. invoke shows a loading
 * indicator, posts a request for alerts and records an analytics event. The GetAlertsResponseEvent
 * handler then feeds alerts and contacts to the feedback manager, pulls out the phone contact,
 * hides the indicator and posts a start-activity event carrying the params. The indicator stays up
 * until that response comes back.
 */
package com.cyteria.cma.aepmobileapp.settings.profile;

import androidx.annotation.NonNull;

import app.analytics.events.AccountPreferencesEvent;

import com.cyteria.cma.aepmobileapp.activity.ActivityAnimation;
import com.cyteria.cma.aepmobileapp.bus.alerts.GetAlertsEvent;
import com.cyteria.cma.aepmobileapp.bus.alerts.GetAlertsResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.StartNewActivityEvent;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.feedback.FeedbackManager;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.service.alerts.AlertContact;
import com.cyteria.cma.aepmobileapp.settings.accountpreferences.AccountPreferencesActivityQtn;
import com.cyteria.cma.aepmobileapp.settings.accountpreferences.AccountPreferencesParams;
import com.cyteria.customerapp.im.R;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AccountPreferencesPresenter extends ServiceContextFragment{

    FeedbackManager medalliaDigitalWrapper;
    BuildConfigWrapper buildConfigWrapper;

    public AccountPreferencesPresenter(EventBus bus, UserProfile serviceContext) {
        super(bus, serviceContext);

        // Taken from getInstance rather than created per presenter.
        this.medalliaDigitalWrapper = FeedbackManager.getInstance();
        this.buildConfigWrapper = new BuildConfigWrapper();
    }

    @Override
    protected void invoke() {
        // The superclass step runs before the indicator and request are posted.
        super.invoke();

        bus.post(new ShowLoadingIndicatorEvent(R.string.getting_your_preferences));
        // The reply is handled by onGetAlertsResponseEvent below.
        bus.post(new GetAlertsEvent());
        trackEvent(new AccountPreferencesEvent());

    }

    @Subscribe
    public void onGetAlertsResponseEvent(@NonNull GetAlertsResponseEvent event) {
        medalliaDigitalWrapper.setAlertParameters(event.getAlerts(), event.getContacts());
        // The custom parameters are read back only after the alert parameters have been set.
        medalliaDigitalWrapper.setCustomParameters(medalliaDigitalWrapper.getCustomParameters());
        // The map must be non-null; a null map would throw on the first get below.
        Map<AlertContact.ContactChannel, AlertContact> contacts = event.getContacts();

        if(contacts.get(AlertContact.ContactChannel.EMAIL) != null){
            contacts.get(AlertContact.ContactChannel.EMAIL).getValue();
        }

        // Stays null without a PHONE entry, e.g. a map holding only EMAIL gives params with both
        // values null.
        String phone = null;
        if(contacts.get(AlertContact.ContactChannel.PHONE) != null){
            phone = contacts.get(AlertContact.ContactChannel.PHONE).getValue();
        }
        AccountPreferencesParams params = new AccountPreferencesParams(null, phone);

        // The indicator is hidden before the start event is posted.
        bus.post(new HideLoadingIndicatorEvent());
        // The new screen slides in from the right while the current one slides out to the left,
        // and receives the params built above.
        StartNewActivityEvent startNewActivityEvent = new StartNewActivityEvent(AccountPreferencesActivityQtn.class,
                new ActivityAnimation(R.anim.slide_in_from_right, R.anim.slide_out_to_left), params);
        bus.post(startNewActivityEvent);
    }
}
