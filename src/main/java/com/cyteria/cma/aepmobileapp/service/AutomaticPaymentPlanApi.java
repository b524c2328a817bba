/*
 * Namespace interface whose nested PaymentPlanInfo extends ApiResponse2 with plan and session
 * fields; Lombok adds getters, toString, and an equals/hashCode that also folds in ApiResponse2's
 * own comparison.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.network.ApiResponse2;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * Response types of the automatic payment plan lookup (AutoPayApi.paymentPlan).
 */
public interface AutomaticPaymentPlanApi {

    /**
     * The customer's payment plan and the payment service session it was read in.
     */
    @Getter
    @EqualsAndHashCode(callSuper = true)
    @ToString
    class PaymentPlanInfo extends ApiResponse2 {
        private String fiServSessionId;
        private String fiServSessionToken;
        private String paymentPlanOID;
        private String paymentAccountOID;
        /**
         * Boxed, so an absent limit stays null instead of 0.
         */
        private Double paymentLimit;
        private String whenToPay;
    }
}
