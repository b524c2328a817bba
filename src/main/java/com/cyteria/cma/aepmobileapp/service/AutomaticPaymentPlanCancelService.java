/*
 * Handles cancelling an automatic payment plan. onStart registers the cancel-specific error rule,
 * and a successful result is posted to the bus as an AutomaticPaymentPlanCancelResponseEvent.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.bus.autopay.AutomaticPaymentPlanCancelResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;
import com.cyteria.cma.aepmobileapp.service.errorrules.CancelPaymentPlanErrorCondition;

import org.greenrobot.eventbus.EventBus;

public class AutomaticPaymentPlanCancelService extends SecurityCodeAwareService<paymentplan.AutomaticPaymentPlanCancelResponse,
        AutomaticPaymentPlanCancelResponseEvent> {

    /**
     * Ignores the response content; every successful body becomes a fresh, empty cancel event.
     */
    public static final ApiCallback.ResponseConverter<paymentplan.AutomaticPaymentPlanCancelResponse,
            AutomaticPaymentPlanCancelResponseEvent> CONVERTER = response -> toCancelEvent(response);

    private static AutomaticPaymentPlanCancelResponseEvent toCancelEvent(paymentplan.AutomaticPaymentPlanCancelResponse response) {
        return new AutomaticPaymentPlanCancelResponseEvent();
    }


    public AutomaticPaymentPlanCancelService(EventBus bus, SecurityCodeAwareEvent event) {
        super(bus, event);
    }

    @Override
    public void onStart() {
        // Runs once from ApiCallback's constructor, so the rule is in place before any error
        // response arrives.
        rules.addRule(new CancelPaymentPlanErrorCondition(bus));
    }

    @Override
    public void handleSuccess(AutomaticPaymentPlanCancelResponseEvent event) {
        bus.post(event);
    }

}
