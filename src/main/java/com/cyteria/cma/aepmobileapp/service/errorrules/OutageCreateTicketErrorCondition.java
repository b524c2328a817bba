/*
 * Maps the outage-ticket creation error code, with no subcode, to a handler whose postEvent posts
 * an OutageCreateTicketEvent on the event bus.
 */
package com.cyteria.cma.aepmobileapp.service.errorrules;

import org.greenrobot.eventbus.EventBus;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * Lombok equality and hash use only this class's bus field, leaving out ErrorCondition's fields,
 * so two conditions built on the same bus are equal.
 */
@Getter
@EqualsAndHashCode(callSuper = false)
@ToString
public class OutageCreateTicketErrorCondition extends ErrorCondition {

    static String OUTAGE_CREATE_TICKET_ERROR_CODE_STRING_VALUE = "OUTGTCK-2000";
    private EventBus bus;

    public OutageCreateTicketErrorCondition(EventBus bus) {
        super(OUTAGE_CREATE_TICKET_ERROR_CODE_STRING_VALUE, null, new OutageCreateTicketErrorCondition.OutageCreateTicketAction(bus));
        this.bus = bus;
    }

    private static class OutageCreateTicketAction extends ErrorHandler {
        @Override
        public void postEvent() {
            // This bus is the field inherited from ErrorHandler, because a static nested class
            // cannot read the outer instance's bus.
            bus.post(new OutageCreateTicketEvent());
        }

        public OutageCreateTicketAction(EventBus bus) {
            super(bus);
        }
    }

}
