/*
 * Matches code "ENRLEBIL-1999" with sub-code "ENABL-1005". The handler posts two events in order:
 * first a HideLoadingIndicatorEvent, then a NotificationEvent wrapping a new
 * DoubleEnrollmentDialog.
 */
package com.cyteria.cma.aepmobileapp.service.errorrules;

import alerts.DoubleEnrollmentDialog;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;

import lombok.Data;

import org.greenrobot.eventbus.EventBus;

@Data
public class DoubleEnrollmentErrorCondition extends ErrorCondition {
    private static final String DOUBLE_ENROLLMENT_ERROR_CODE = "ENRLEBIL-1999";

    private final EventBus bus;

    private static class DoubleEnrollmentAction extends ErrorHandler {
        public DoubleEnrollmentAction(EventBus bus) {
            super(bus);
        }

        @Override
        public void postEvent() {
            // Sent before the dialog notification, so the indicator is dismissed ahead of the
            // dialog's event.
            bus.post(new HideLoadingIndicatorEvent());
            bus.post(new NotificationEvent(new DoubleEnrollmentDialog()));
        }
    }

    public DoubleEnrollmentErrorCondition(EventBus bus){
        // ResponseKey equality compares both fields, so a detail with code ENRLEBIL-1999 but any
        // other sub-code does not match this rule.
        super(DOUBLE_ENROLLMENT_ERROR_CODE, "ENABL-1005", new DoubleEnrollmentAction(bus));
        this.bus = bus;
    }
}
