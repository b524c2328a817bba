/*
 * Eligibility step that stops the chain when the profile's service type is DIFFERENT_USER, after
 * posting a notification that wraps a DoubleEnrollmentDialog. For any other type it posts nothing
 * and returns false.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.eligibility;

import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.service.BillDeliveryType;
import com.cyteria.cma.aepmobileapp.service.UserProfile;

import alerts.DoubleEnrollmentDialog;

import org.greenrobot.eventbus.EventBus;

public class DifferentUserCommand implements StateSelection{
    final UserProfile serviceContext;
    final EventBus bus;

    public DifferentUserCommand(UserProfile serviceContext, EventBus bus) {
        this.serviceContext = serviceContext;
        this.bus = bus;
    }

    @SuppressWarnings("squid:S3649")
    @Override
    public boolean execute() {
        // Enum constants are compared by identity. A null service type fails the test, so the
        // method returns false.
        if (serviceContext.getServiceType() == BillDeliveryType.DIFFERENT_USER) {
            NotificationEvent doubleEnrollmentEvent = new NotificationEvent(new DoubleEnrollmentDialog());
            bus.post(doubleEnrollmentEvent);
            return true;
        } else {
            return false;
        }
    }
}
