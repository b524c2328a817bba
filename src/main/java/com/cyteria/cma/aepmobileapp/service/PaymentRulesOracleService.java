/*
 * Session-backed service that loads payment rules. CONVERTER builds a state holding the current
 * six-month period from DateHelper, the autopay flag, the payment accounts wrapped in a
 * PaymentAccounts, and a payment plan. The update flag is read from the request event at
 * construction and sent back with the response event. Receivers can then tell which flow asked for
 * the rules. onStart adds an invalid-authorization-token rule.
 */
package com.cyteria.cma.aepmobileapp.service;

import androidx.annotation.NonNull;

import app.errorconditions.InvalidAuthorizationTokenErrorCondition;

import com.cyteria.cma.aepmobileapp.bus.payment.PaymentRulesOracleRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.payment.PaymentRulesOracleResponseEvent;
import com.cyteria.cma.aepmobileapp.service.ApiCallback.ResponseConverter;
import com.cyteria.cma.aepmobileapp.utils.DateHelper;

import org.greenrobot.eventbus.EventBus;

public class PaymentRulesOracleService extends BaseSessionService<payment.PaymentRulesResponse, PaymentRulesOracleState> {

    public static ResponseConverter<payment.PaymentRulesResponse, PaymentRulesOracleState> CONVERTER = new ResponseConverter<payment.PaymentRulesResponse, PaymentRulesOracleState>() {
        @Override
        @NonNull
        public PaymentRulesOracleState convert(@NonNull payment.PaymentRulesResponse response) {
            // A new DateHelper is made on each conversion, so the period is computed at conversion
            // time.
            DateHelper dateHelper = new DateHelper();
            PaymentRulesOracleState calendarState = new PaymentRulesOracleState(
                    dateHelper.currentSixMonthPeriod(),
                    nullToFalse(response.isOnAutoPay()),
                    new payment.PaymentAccounts(response.getPaymentAccounts()),
                    toPaymentPlan(response));
            return calendarState;
        }

        private payment.PaymentPlan toPaymentPlan(payment.PaymentRulesResponse response) {
            return payment.PaymentPlan.builder()
            .build();
        }

        // Null reads as not on autopay, and Boolean.TRUE unboxes to true.
        private boolean nullToFalse(Boolean value) {
            if (value == null) {
                return false;
            }
            return value;
        }
    };
    /**
     * Copied once from the request event, so later changes to that event do not reach the
     * response.
     */
    private boolean isUpdatingPaymentAccount;

    public PaymentRulesOracleService(EventBus bus, PaymentRulesOracleRequestEvent requestEvent) {
        super(bus, requestEvent);
        isUpdatingPaymentAccount = requestEvent.isUpdatingPaymentAccount();
    }

    @Override
    public void onStart() {
        // The rule is given the request event as well as the bus.
        rules.addRule(new InvalidAuthorizationTokenErrorCondition(bus, getNetworkRequestEvent()));
    }

    @Override
    public void handleSuccess(PaymentRulesOracleState response) {
        bus.post(new PaymentRulesOracleResponseEvent(response, isUpdatingPaymentAccount));
    }
}
