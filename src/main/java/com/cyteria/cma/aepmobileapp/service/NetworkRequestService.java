package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.security.NewPersistTokenEvent;
import com.cyteria.cma.aepmobileapp.network.authentication.AccessTokenResponse;
import com.cyteria.cma.aepmobileapp.service.errorrules.TokenExpiredErrorCondition;

import org.greenrobot.eventbus.EventBus;

/**
 * A network response service that renews the access token. On success it persists the new token
 * and restarts the original network request event.
 */
public class NetworkRequestService extends BaseNetworkService<AccessTokenResponse, RenewAccessTokenResponse> {
    public NetworkRequestService(EventBus bus, NetworkRequestEvent networkRequestEvent) {
        super(bus, networkRequestEvent);
    }

    private void postNetworkEvent() {
        // Posts the original request again so it is retried with the renewed token.
        bus.post(getNetworkRequestEvent());
    }

    @Override
    public void onStart() {
        rules.register(new TokenExpiredErrorCondition(bus));
    }

    @Override
    public void onSuccess(RenewAccessTokenResponse response) {
        // The token is persisted first, so the persist event is queued ahead of the retried
        // request.
        bus.post(new NewPersistTokenEvent(response.getToken()));
        postNetworkEvent();
    }
}
