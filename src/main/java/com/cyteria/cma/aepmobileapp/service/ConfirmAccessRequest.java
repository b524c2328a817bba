/*
 * Sends a confirm-access request and, on success, posts the ConfirmAccessResponseEvent it receives
 * back onto the event bus. The static CONVERTER builds that event from the API's
 * AccountAccessResponse. Two error conditions are registered so that failed responses can be
 * matched against them.
 */
package com.cyteria.cma.aepmobileapp.service;

import androidx.annotation.NonNull;

import registration.AccountAccessResponse;

import com.cyteria.cma.aepmobileapp.bus.registration.ConfirmAccessRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.registration.ConfirmAccessResponseEvent;
import com.cyteria.cma.aepmobileapp.service.errorrules.ConfirmAccessErrorCondition;
import com.cyteria.cma.aepmobileapp.service.errorrules.ConfirmAccessLockedErrorCondition;

import org.greenrobot.eventbus.EventBus;

public class ConfirmAccessRequest extends SecurityCodeAwareService<AccountAccessResponse, ConfirmAccessResponseEvent> {

    public static final ApiCallback.ResponseConverter<AccountAccessResponse, ConfirmAccessResponseEvent> CONVERTER = new ConfirmAccessConverter();

    public ConfirmAccessRequest(EventBus eventBus, ConfirmAccessRequestEvent requestEvent) {
        super(eventBus, requestEvent);
    }

    @Override
    public void registerRules() {
        // Both conditions are created with the same bus that success events are posted to, and
        // they are added in this order.
        rules.add(new ConfirmAccessErrorCondition(bus));
        rules.add(new ConfirmAccessLockedErrorCondition(bus));
    }

    @Override
    public void handleSuccess(ConfirmAccessResponseEvent accountAccessResponse) {
        bus.post(accountAccessResponse);
    }

    private static class ConfirmAccessConverter implements ApiCallback.ResponseConverter<AccountAccessResponse, ConfirmAccessResponseEvent> {

        @Override
        public ConfirmAccessResponseEvent convert(@NonNull AccountAccessResponse apiResponse) {
            // Only the access status is carried across, and every other field of the API response
            // is dropped.
            return new ConfirmAccessResponseEvent(apiResponse.getAccessStatus());
        }
    }
}
