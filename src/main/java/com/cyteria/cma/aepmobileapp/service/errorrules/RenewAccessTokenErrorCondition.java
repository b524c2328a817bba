/*
 * Ties error code AUTH-1001 to one NetworkRequestEvent, which is captured when the condition is
 * built, so each request to be retried needs its own instance.
 */
package com.cyteria.cma.aepmobileapp.service.errorrules;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.security.RenewAccessTokenWithRetryRequestEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Looks for error code AUTH-1001 and requests an access token renewal that retries the given request.
 */
public class RenewAccessTokenErrorCondition extends ErrorCondition{
    public RenewAccessTokenErrorCondition(EventBus bus, NetworkRequestEvent networkRequestEvent) {
        super("AUTH-1001", null, new RenewAccessTokenErrorHandler(bus, networkRequestEvent));
    }

    private static class RenewAccessTokenErrorHandler extends ErrorHandler {

        private NetworkRequestEvent event;

        public RenewAccessTokenErrorHandler(EventBus bus, NetworkRequestEvent event) {
            super(bus);
            this.event = event;
        }

        @Override
        public void postEvent() {
            // The post happens on every match or trigger, so matching the same condition twice
            // asks for two renewals that wrap the same request event.
            bus.post(new RenewAccessTokenWithRetryRequestEvent(event));
        }
    }
}
