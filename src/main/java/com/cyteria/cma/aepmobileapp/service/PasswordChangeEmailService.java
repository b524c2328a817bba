/*
 * Requests a password-change email through the inherited network service flow. On success it posts
 * a PasswordChangeEmailResponseEvent that says whether the server reports the request as created,
 * and it adds no error rules of its own.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.bus.loginhelp.PasswordChangeEmailRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.loginhelp.PasswordChangeEmailResponseEvent;

import app.account.response.PasswordChangeEmailApiResponse;

import org.greenrobot.eventbus.EventBus;

public class PasswordChangeEmailService
        extends BaseNetworkService<PasswordChangeEmailApiResponse, PasswordChangeEmailApiResponse> {

    public PasswordChangeEmailService(
            final EventBus eventBus, final PasswordChangeEmailRequestEvent requestEvent) {
        super(eventBus, requestEvent);
    }

    @Override
    public void onSuccess(final PasswordChangeEmailApiResponse response) {
        // The event carries only the boolean, not the whole response.
        bus.post(new PasswordChangeEmailResponseEvent(response.isRequestCreated()));
    }
}
