/*
 * Pairs the string FSRV-116 with a handler that posts InvalidAuthorizationTokenErrorEvent on the
 * EventBus. The constructor takes the network request event as well as the bus and passes both to
 * the handler.
 */
package app.errorconditions;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.security.InvalidAuthorizationTokenErrorEvent;
import com.cyteria.cma.aepmobileapp.service.errorrules.ErrorCondition;
import com.cyteria.cma.aepmobileapp.service.errorrules.ErrorHandler;

import org.greenrobot.eventbus.EventBus;

public class InvalidAuthorizationTokenErrorCondition extends ErrorCondition {

    public InvalidAuthorizationTokenErrorCondition(EventBus bus, NetworkRequestEvent event) {
        // Both constructor arguments go straight to the handler; the condition stores neither of
        // them.
        super("FSRV-116", null, new InvalidAuthorizationTokenErrorAction(bus, event));
    }

    private static class InvalidAuthorizationTokenErrorAction extends ErrorHandler {
        private NetworkRequestEvent event;

        public InvalidAuthorizationTokenErrorAction(EventBus bus, NetworkRequestEvent event) {
            super(bus);
            this.event = event;
        }

        @Override
        public void postEvent() {
            // The posted event is created empty, so subscribers get no details about the request
            // that produced the error.
            bus.post(new InvalidAuthorizationTokenErrorEvent());
        }
    }
}
