/*
 * Maps the outage-ticket lookup error code, with no subcode, to a handler that posts an
 * OutageFindTicketEvent on the event bus when ErrorHandler.postEvent is called.
 */
package com.cyteria.cma.aepmobileapp.service.errorrules;

import org.greenrobot.eventbus.EventBus;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode(callSuper = false)
@ToString
public class OutageFindTicketErrorCondition extends ErrorCondition {

    static String OUTAGE_FIND_TICKET_ERROR_CODE_STRING_VALUE = "FNDOUTG-2000";
    private EventBus bus;

    public OutageFindTicketErrorCondition(EventBus bus) {
        super(OUTAGE_FIND_TICKET_ERROR_CODE_STRING_VALUE, null, new OutageFindTicketErrorCondition.OutageFindTicketAction(bus));
        this.bus = bus;
    }

    private static class OutageFindTicketAction extends ErrorHandler {
        @Override
        public void postEvent() {
            // This bus resolves to the inherited ErrorHandler field, not the outer class's bus,
            // since the nested class is static.
            bus.post(new OutageFindTicketEvent());
        }

        public OutageFindTicketAction(EventBus bus) {
            super(bus);
        }
    }
}
