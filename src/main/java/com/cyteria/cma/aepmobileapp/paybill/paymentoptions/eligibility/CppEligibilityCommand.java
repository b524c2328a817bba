/*
 * One step of the payment-eligibility chain. Its result tells PaymentEligibilityChecker whether to
 * stop: true ends the chain after both events are posted, while false posts nothing and lets later
 * steps run.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.eligibility;

import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.bus.analytics.PaymentAlertError;
import com.cyteria.cma.aepmobileapp.service.UserProfile;

import alerts.UserIsCppModalDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * Stops the eligibility chain when the profile reports isOnCpp. It shows the UserIsCppModalDialog
 * notification and then posts a CPP payment alert.
 */
public class CppEligibilityCommand implements StateSelection {

    private final UserProfile serviceContext;
    private EventBus bus;

    public CppEligibilityCommand(UserProfile serviceContext, EventBus bus) {
        this.serviceContext = serviceContext;
        this.bus = bus;
    }

    @Override
    public boolean execute() {
        if (serviceContext.isOnCpp()) {
            NotificationEvent cppEvent = new NotificationEvent(new UserIsCppModalDialog());
            // The dialog notification is posted before the CPP alert event, so the bus receives
            // them in that order.
            bus.post(cppEvent);
            // Along with the CPP type, the alert carries the profile's disabled flag.
            bus.post(new PaymentAlertError(PaymentAlertError.Type.CPP, serviceContext.isDisabled()));
            return true;
        }else {
            return false;
        }
    }
}
