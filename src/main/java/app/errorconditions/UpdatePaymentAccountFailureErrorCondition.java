/*
 * Builds a condition whose code string is null and whose handler posts
 * UpdatePaymentAccountFailureErrorEvent on the EventBus. The bus is held in a final field that is
 * exposed through the Lombok getter.
 */
package app.errorconditions;

import com.cyteria.cma.aepmobileapp.service.errorrules.ErrorCondition;
import com.cyteria.cma.aepmobileapp.service.errorrules.ErrorHandler;

import org.greenrobot.eventbus.EventBus;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@EqualsAndHashCode(callSuper = false)

public class UpdatePaymentAccountFailureErrorCondition extends ErrorCondition {
    private final EventBus bus;

    public UpdatePaymentAccountFailureErrorCondition(EventBus bus) {

        // Unlike the sibling conditions, the first argument is null rather than a code string.
        super(null, null, new UpdatePaymentAccountFailureErrorAction(bus));
        this.bus = bus;
    }

    private static class UpdatePaymentAccountFailureErrorAction extends ErrorHandler {

        public UpdatePaymentAccountFailureErrorAction(EventBus bus) {
            super(bus);
        }

        @Override
        public void postEvent() {
            // Posts a new event on each call; the event takes no constructor arguments.
            bus.post(new UpdatePaymentAccountFailureErrorEvent());
        }
    }
}
