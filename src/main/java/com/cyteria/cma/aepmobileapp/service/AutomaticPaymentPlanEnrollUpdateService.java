/*
 * Handles enrolling in or updating an automatic payment plan. The converter carries the response's
 * payment plan into an event. onStart adds the update error rule, and a successful result is
 * posted to the bus unchanged.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.bus.autopay.AutomaticPaymentPlanEnrollUpdateResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;
import com.cyteria.cma.aepmobileapp.service.errorrules.UpdatePaymentPlanErrorCondition;

import org.greenrobot.eventbus.EventBus;

class AutomaticPaymentPlanEnrollUpdateService extends
        SecurityCodeAwareService<paymentplan.AutomaticPaymentPlanEnrollUpdateResponse,
                AutomaticPaymentPlanEnrollUpdateResponseEvent> {

    public static ApiCallback.ResponseConverter<paymentplan.AutomaticPaymentPlanEnrollUpdateResponse,
            AutomaticPaymentPlanEnrollUpdateResponseEvent> CONVERTER = response -> toEnrollUpdateEvent(response);

    private static AutomaticPaymentPlanEnrollUpdateResponseEvent toEnrollUpdateEvent(
            paymentplan.AutomaticPaymentPlanEnrollUpdateResponse response) {
        // Only the payment plan is kept from the response; a null response would throw here before
        // any event is built.
        return new AutomaticPaymentPlanEnrollUpdateResponseEvent(response.getPaymentPlan());
    }

    public AutomaticPaymentPlanEnrollUpdateService(EventBus bus, SecurityCodeAwareEvent event) {
        super(bus, event);
    }

    @Override
    public void onStart() {
        // Added during ApiCallback construction, so it applies to this request's error responses.
        rules.addRule(new UpdatePaymentPlanErrorCondition(bus));
    }

    @Override
    public void handleSuccess(AutomaticPaymentPlanEnrollUpdateResponseEvent event) {
        bus.post(event);
    }
}
