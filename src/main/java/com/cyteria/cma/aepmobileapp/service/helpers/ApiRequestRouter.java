/*
 * Turns screen requests into bus events for the services that make the calls. Every payment rules
 * method ends in getPaymentRules, which posts one Oracle request event; payment activity requests
 * post an activity request event with the given policy. route, fetchPaymentDetails and
 * requestBankAccounts add nothing of their own. requestPaymentRules also registers a one-shot
 * RulesAnswer that takes the next Oracle answer, stops its delivery and reposts it as a
 * PaymentRulesResponseEvent. The subscriber must be registered before the request is posted, so
 * the answer cannot pass it by.
 */
package com.cyteria.cma.aepmobileapp.service.helpers;

import com.cyteria.cma.aepmobileapp.ValidationMode;
import com.cyteria.cma.aepmobileapp.bus.payment.PaymentRulesOracleRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.payment.PaymentRulesOracleResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.payment.PaymentRulesResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.paymentactivity.PaymentActivityRequestEvent;
import com.cyteria.cma.aepmobileapp.service.PaymentRulesOracleState;
import com.cyteria.cma.aepmobileapp.service.PaymentRulesState;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Posts the payment requests the screens share: payment rules (which also carry the bank
 * accounts) and payment activity. The services subscribed on the bus make the calls.
 * requestPaymentRules is answered with PaymentRulesResponseEvent, the other rules requests
 * with PaymentRulesOracleResponseEvent.
 */
public class ApiRequestRouter {

    private final EventBus bus;

    public ApiRequestRouter(EventBus bus) {
        this.bus = bus;
    }

    /**
     * Payment rules, answered with PaymentRulesResponseEvent: the Oracle answer to this request
     * goes to no other subscriber. The flag is the paperless enrollment sent with the request.
     */
    public void requestPaymentRules(boolean isEnrolledInPaperless) {
        // Registered before the post, so an answer delivered during the post itself still finds
        // this subscriber.
        bus.register(new RulesAnswer(bus));
        getPaymentRules(isEnrolledInPaperless);
    }

    /** Payment rules, answered with PaymentRulesOracleResponseEvent. */
    public void getPaymentRules(boolean isEnrolledInPaperless) {
        // Every request from this class passes false as the second argument.
        bus.post(new PaymentRulesOracleRequestEvent(isEnrolledInPaperless, false));
    }

    public void route(boolean isEnrolledInPaperless) {
        getPaymentRules(isEnrolledInPaperless);
    }

    public void fetchPaymentDetails(boolean isEnrolledInPaperless) {
        getPaymentRules(isEnrolledInPaperless);
    }

    public void requestBankAccounts(boolean isEnrolledInPaperless) {
        getPaymentRules(isEnrolledInPaperless);
    }

    /** Payment activity, read with the given policy. */
    public void requestPaymentActivity(ValidationMode policy) {
        bus.post(new PaymentActivityRequestEvent(policy));
    }

    public void route(ValidationMode policy) {
        requestPaymentActivity(policy);
    }

    /** Takes the next Oracle rules answer before the other subscribers and posts it as the plain one. */
    public static class RulesAnswer {
        private final EventBus bus;

        RulesAnswer(EventBus bus) {
            this.bus = bus;
        }

        /**
         * Priority 1 runs this ahead of default-priority subscribers, which is what lets it cancel
         * delivery before they see the answer.
         */
        @Subscribe(priority = 1)
        public void onPaymentRulesOracleResponseEvent(PaymentRulesOracleResponseEvent event) {
            bus.cancelEventDelivery(event);
            // Unregisters at once, so only the next answer is intercepted and later Oracle answers
            // reach the usual subscribers.
            bus.unregister(this);
            PaymentRulesOracleState rules = event.getResponse();
            // Only the calendar, the autopay flag and the payment accounts are copied into the
            // plain rules state.
            bus.post(new PaymentRulesResponseEvent(new PaymentRulesState(
                    rules.getCalendar(), rules.isOnAutoPay(), rules.getPaymentAccounts())));
        }
    }
}
