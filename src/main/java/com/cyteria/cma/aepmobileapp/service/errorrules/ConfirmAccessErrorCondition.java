/*
 * Builds an error rule whose handler, when run, clears the loading indicator and then asks for the
 * access-confirmation failure dialog, both through the event bus the rule was built with.
 */
package com.cyteria.cma.aepmobileapp.service.errorrules;

import alerts.AccessConfirmFailedDialog;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;

import lombok.Data;

import org.greenrobot.eventbus.EventBus;

/**
 * Any confirm-access error without a rule of its own: the answers could not be confirmed.
 */
@Data
public class ConfirmAccessErrorCondition extends ErrorCondition {

    public ConfirmAccessErrorCondition(EventBus bus) {
        // No code and no sub-code: this is the request's fallback rule.
        super(null, null, new ConfirmAccessFailedAction(bus));
    }

    private static class ConfirmAccessFailedAction extends ErrorHandler {
        ConfirmAccessFailedAction(EventBus bus) {
            super(bus);
        }

        @Override
        public void postEvent() {
            // Two separate events: the first clears the loading indicator, the second carries the
            // failure dialog to whichever subscriber shows notifications.
            bus.post(new HideLoadingIndicatorEvent());
            bus.post(new NotificationEvent(new AccessConfirmFailedDialog()));
        }
    }
}
