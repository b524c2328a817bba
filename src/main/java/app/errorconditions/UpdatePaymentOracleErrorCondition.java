/*
 * Pairs the string FSRV-107 with a handler that posts UpdatePaymentOracleErrorEvent on the
 * EventBus. No Lombok equality is declared on this class.
 */
package app.errorconditions;

import com.cyteria.cma.aepmobileapp.bus.payment.UpdatePaymentOracleErrorEvent;
import com.cyteria.cma.aepmobileapp.service.errorrules.ErrorCondition;
import com.cyteria.cma.aepmobileapp.service.errorrules.ErrorHandler;

import org.greenrobot.eventbus.EventBus;

public class UpdatePaymentOracleErrorCondition extends ErrorCondition {

    public UpdatePaymentOracleErrorCondition(EventBus bus) {
        super("FSRV-107", null, new UpdatePaymentOracleErrorAction(bus));
    }

    private static class UpdatePaymentOracleErrorAction extends ErrorHandler {

        public UpdatePaymentOracleErrorAction(EventBus bus) {
            super(bus);
        }

        @Override
        public void postEvent() {
            // The event is created without data, so subscribers react only to its type.
            bus.post(new UpdatePaymentOracleErrorEvent());
        }
    }
}
