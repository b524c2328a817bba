/*
 * Eligibility step for the chain run by PaymentEligibilityChecker. When the profile reports
 * isEligible, it posts a notification wrapping a DnacModalDialog and returns true to stop the
 * chain. Otherwise it posts nothing and returns false.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.eligibility;

import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.service.UserProfile;

import alerts.DnacModalDialog;

import org.greenrobot.eventbus.EventBus;

public class EligibilityNotificationCommand implements StateSelection {
    private final EventBus bus;
    private final UserProfile serviceContext;

    public EligibilityNotificationCommand(UserProfile serviceContext, EventBus bus) {
        this.serviceContext = serviceContext;
        this.bus = bus;
    }

    @SuppressWarnings("squid:S3649")
    @Override
    public boolean execute() {
        // An event is posted only on the true branch, so a false return leaves nothing on the bus.
        if (serviceContext.isEligible()) {
            NotificationEvent dnacModalEvent = new NotificationEvent(new DnacModalDialog());
            bus.post(dnacModalEvent);
            return true;
        } else {
            return false;
        }
    }
}
