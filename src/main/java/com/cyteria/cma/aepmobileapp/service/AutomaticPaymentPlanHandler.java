/*
 * Turns a raw automatic-payment-plan reply into an event on the bus. CONVERTER maps the reply
 * through toEvent, and handleSuccess posts the converted event. onRawSuccess separately posts the
 * FiServ session id and token taken from the unconverted reply, so shared session state can be
 * updated.
 */
package com.cyteria.cma.aepmobileapp.service;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.bus.autopay.AutomaticPaymentPlanResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.globalstate.UpdateFiServSessionInfoEvent;
import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;
import com.cyteria.cma.aepmobileapp.paybill.autopay.WhenToPay;

import org.greenrobot.eventbus.EventBus;

public class AutomaticPaymentPlanHandler extends BaseSessionService<AutomaticPaymentPlanApi.PaymentPlanInfo,
        AutomaticPaymentPlanResponseEvent> {
    /**
     * Static and shared by every instance; it delegates to toEvent, so conversion needs no handler
     * state.
     */
    public static ApiCallback.ResponseConverter<AutomaticPaymentPlanApi.PaymentPlanInfo, AutomaticPaymentPlanResponseEvent>
            CONVERTER =
            input -> toEvent(input);

    public AutomaticPaymentPlanHandler(EventBus bus, SecurityCodeAwareEvent invoker) {
        super(bus, invoker);
    }

    @Override
    public void handleSuccess(AutomaticPaymentPlanResponseEvent paymentPlan) {
        bus.post(paymentPlan);
    }

    @Override
    public void onRawSuccess(@NonNull AutomaticPaymentPlanApi.PaymentPlanInfo info) {
        bus.post(new UpdateFiServSessionInfoEvent(info.getFiServSessionId(), info.getFiServSessionToken()));
    }

    /**
     * Copies the plan identifier, account identifier and payment limit unchanged; only whenToPay
     * is translated, from the service's raw value into a WhenToPay through fromServiceValue.
     */
    private static AutomaticPaymentPlanResponseEvent toEvent(AutomaticPaymentPlanApi.PaymentPlanInfo info) {
        return AutomaticPaymentPlanResponseEvent.builder()
                .paymentPlanOID(info.getPaymentPlanOID())
                .paymentAccountOID(info.getPaymentAccountOID())
                .paymentLimit(info.getPaymentLimit())
                .whenToPay(WhenToPay.fromServiceValue(info.getWhenToPay()))
                .build();
    }
 }
