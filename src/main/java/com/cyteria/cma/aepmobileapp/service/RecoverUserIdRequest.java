/*
 * Requests a user ID lookup by email and, on success, posts a RecoverUserIdSuccessResponseEvent
 * holding the returned user ID. The API response type serves unconverted as the result type.
 * Invalid-email and invalid-company-code conditions are registered for failed responses.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.bus.loginhelp.RecoverUserIdSuccessResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.loginhelp.RequestUserIdByEmailEvent;
import com.cyteria.cma.aepmobileapp.service.errorrules.InvalidCompanyCodeErrorCondition;
import com.cyteria.cma.aepmobileapp.service.errorrules.InvalidEmailErrorCondition;

import app.account.response.RequestUserIdByEmailApiResponse;

import org.greenrobot.eventbus.EventBus;

public class RecoverUserIdRequest extends BaseNetworkService<RequestUserIdByEmailApiResponse, RequestUserIdByEmailApiResponse> {

    public RecoverUserIdRequest(EventBus eventBus, RequestUserIdByEmailEvent requestEvent) {
        super(eventBus, requestEvent);
    }

    @Override
    public void registerRules() {
        rules.add(new InvalidEmailErrorCondition(bus));
        rules.add(new InvalidCompanyCodeErrorCondition(bus));
    }

    @Override
    public void onSuccess(RequestUserIdByEmailApiResponse response) {
        // Only the user ID is forwarded, and the rest of the response is not posted.
        bus.post(new RecoverUserIdSuccessResponseEvent(response.getUserId()));
    }
}
