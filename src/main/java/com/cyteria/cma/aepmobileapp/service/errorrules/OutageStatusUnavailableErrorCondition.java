/*
 * Turns a failed outage status request into a normal status result, so listeners always get an
 * OutageStatusResponseEvent rather than an error event. The condition passes a null code and a
 * null subcode to ErrorCondition. On postEvent, the handler builds a response marked UNAVAILABLE
 * with no estimated resolution. It then posts that response with the current time and the
 * response's premise time zone.
 */
package com.cyteria.cma.aepmobileapp.service.errorrules;

import com.cyteria.cma.aepmobileapp.bus.outage.OutageStatusResponseEvent;
import com.cyteria.cma.aepmobileapp.service.OutageStateResponse;
import com.cyteria.cma.aepmobileapp.service.OutageStatus2;
import com.cyteria.cma.aepmobileapp.utils.CalendarFactory;

import org.greenrobot.eventbus.EventBus;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode(callSuper = false)
@ToString
public class OutageStatusUnavailableErrorCondition extends ErrorCondition {

    private EventBus bus;

    public OutageStatusUnavailableErrorCondition(EventBus bus) {
        super(null, null, new OutageStatusUnavailableErrorCondition.OutageStatusUnavailableAction(bus));
        this.bus = bus;
    }

    static class OutageStatusUnavailableAction extends ErrorHandler {
        /**
         * This factory is read on every postEvent call to stamp the event with the current time.
         */
        CalendarFactory calendarFactory = new CalendarFactory();
        /**
         * A null date, passed to the builder to leave estimated resolution unknown.
         */
        private static final java.util.Date UNKNOWN_STATE = null;

        public OutageStatusUnavailableAction(EventBus bus) {
            super(bus);
        }

        @Override
        public void postEvent() {
            OutageStateResponse outageStateRepsonse= buildUnavailableStatus();
            // The time zone comes from a response built without one, so it is whatever the builder
            // leaves unset.
            bus.post(new OutageStatusResponseEvent(outageStateRepsonse, calendarFactory.getCalendar().getTime(), outageStateRepsonse.getPremiseTimeZone()));
        }

        private OutageStateResponse buildUnavailableStatus() {
            // Only the status and the resolution are set; every other field keeps the builder's
            // default.
            return OutageStateResponse.builder().currentOutageStatus(OutageStatus2.UNAVAILABLE)
                    .estimatedResolution(UNKNOWN_STATE).build();
        }
    }
}
