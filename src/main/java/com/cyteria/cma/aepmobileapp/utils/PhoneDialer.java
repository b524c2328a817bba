/*
 * Opens the system dialer with a number already filled in. When no app can handle the dial intent,
 * it posts a dialer-unavailable dialog on the event bus instead.
 */
package com.cyteria.cma.aepmobileapp.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;

import javax.inject.Inject;

import alerts.DialerNotAvailableDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * Encapsulates the logic for a class that can cause dialing of phone numbers.
 */
public class PhoneDialer {
    @Inject
    IntentFactory intentFactory;

    @Inject
    UriWrapper uriWrapper;

    @Inject
    EventBus bus;

    public void dialPhoneNumber(Context context, String phoneNumber) {
        try {
            // Injection runs on every call and must come first, because the intent factory, the
            // URI wrapper and the bus are all used below.
            UiUtils.appComponentOf(context).inject(this);

            Intent dialPhoneIntent = intentFactory.newActionIntent(Intent.ACTION_DIAL);
            dialPhoneIntent.setData(uriWrapper.parseUri("tel:" + phoneNumber));
            context.startActivity(dialPhoneIntent);
        } catch (ActivityNotFoundException e) {
            bus.post(new NotificationEvent(new DialerNotAvailableDialog()));
        }
    }
}
