package com.cyteria.cma.aepmobileapp.service.helpers;

import com.cyteria.cma.aepmobileapp.ValidationMode;
import com.cyteria.cma.aepmobileapp.bus.payment.PaymentRulesOracleRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.paymentactivity.PaymentActivityRequestEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts the payment requests the screens share: payment rules (which also carry the bank
 * accounts) and payment activity. The services subscribed on the bus make the calls.
 */
public class ApiRequestRouter {

    private final EventBus bus;

    public ApiRequestRouter(EventBus bus) {
        this.bus = bus;
    }

    /** Payment rules; the flag is the paperless enrollment sent with the request. */
    public void requestPaymentRules(boolean isEnrolledInPaperless) {
        bus.post(new PaymentRulesOracleRequestEvent(isEnrolledInPaperless, false));
    }

    public void getPaymentRules(boolean isEnrolledInPaperless) {
        requestPaymentRules(isEnrolledInPaperless);
    }

    public void route(boolean isEnrolledInPaperless) {
        requestPaymentRules(isEnrolledInPaperless);
    }

    public void fetchPaymentDetails(boolean isEnrolledInPaperless) {
        requestPaymentRules(isEnrolledInPaperless);
    }

    public void requestBankAccounts(boolean isEnrolledInPaperless) {
        requestPaymentRules(isEnrolledInPaperless);
    }

    /** Payment activity, read with the given policy. */
    public void requestPaymentActivity(ValidationMode policy) {
        bus.post(new PaymentActivityRequestEvent(policy));
    }

    public void route(ValidationMode policy) {
        requestPaymentActivity(policy);
    }
}
