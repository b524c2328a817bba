/*
 * Renews the access token. On success it posts a request to persist the new token, then an empty
 * GetTokenResponseEvent, in that order. TokenExpiredErrorCondition is the only rule it registers.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.bus.security.GetTokenResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.security.NewPersistTokenEvent;
import com.cyteria.cma.aepmobileapp.bus.security.RenewAccessTokenRequestEvent;
import com.cyteria.cma.aepmobileapp.network.authentication.AccessTokenResponse;
import com.cyteria.cma.aepmobileapp.service.errorrules.TokenExpiredErrorCondition;

import org.greenrobot.eventbus.EventBus;

public class RenewAccessTokenService extends BaseNetworkService<AccessTokenResponse, RenewAccessTokenResponse> {
    public RenewAccessTokenService(EventBus bus, RenewAccessTokenRequestEvent networkRequestEvent) {
        super(bus, networkRequestEvent);
    }

    @Override
    public void onStart() {
        rules.register(new TokenExpiredErrorCondition(bus));
    }

    @Override
    public void onSuccess(RenewAccessTokenResponse response) {
        // Posted before GetTokenResponseEvent, so persisting is requested before the response is
        // announced.
        bus.post(new NewPersistTokenEvent(response.getToken()));
        bus.post(new GetTokenResponseEvent());
    }
}
