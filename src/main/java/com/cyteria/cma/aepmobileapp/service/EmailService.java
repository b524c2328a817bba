/*
 * Looks up a user's email address over the network. The inherited network service runs the request
 * given at construction, and on success this class posts the address on the shared bus. onStart
 * first adds a user-ID-not-found error rule.
 */
package com.cyteria.cma.aepmobileapp.service;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.bus.loginhelp.EmailRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.loginhelp.EmailResponseEvent;
import com.cyteria.cma.aepmobileapp.service.errorrules.UserIDNotFoundErrorCondition;

import app.account.response.EmailApiResponse;

import org.greenrobot.eventbus.EventBus;

public class EmailService extends BaseNetworkService<EmailApiResponse, EmailApiResponse> {
    public EmailService(EventBus eventBus, EmailRequestEvent requestEvent) {
        super(eventBus, requestEvent);
    }

    @Override public void onStart() {
        rules.add(new UserIDNotFoundErrorCondition(bus));
    }

    @Override public void onSuccess(@NonNull final EmailApiResponse response) {
        // Only the email string from the response is posted, wrapped in an EmailResponseEvent.
        bus.post(new EmailResponseEvent(response.getEmail()));
    }
}
