/*
 * Matches error code "ACCESS-1999" with no sub-code and answers it by posting two events on the
 * bus. First comes a ConfirmAccessAlert tagged TOO_MANY_ATTEMPTS, then a NotificationEvent that
 * wraps a new ConfirmAccessLockedDialog.
 */
package com.cyteria.cma.aepmobileapp.service.errorrules;

import alerts.ConfirmAccessLockedDialog;
import com.cyteria.cma.aepmobileapp.analytics.manageaccount.ConfirmAccessAlert;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;

import lombok.Data;

import org.greenrobot.eventbus.EventBus;

@Data
public class ConfirmAccessLockedErrorCondition extends ErrorCondition{

    public ConfirmAccessLockedErrorCondition(EventBus bus){
        // The null sub-code becomes "" in ResponseKey, so the response detail must carry an empty
        // or absent sub-code for this rule to match.
        super("ACCESS-1999", null, new ConfirmAccessLockedAction(bus));
    }

    private static class ConfirmAccessLockedAction extends ErrorHandler {
        ConfirmAccessLockedAction(EventBus bus) {
            super(bus);
        }

        @Override
        public void postEvent() {
            // Posted before the dialog notification, so subscribers to both see the alert first.
            bus.post(new ConfirmAccessAlert(ConfirmAccessAlert.ConfirmationErrorType.TOO_MANY_ATTEMPTS));
            bus.post(new NotificationEvent(new ConfirmAccessLockedDialog()));
        }
    }
}
