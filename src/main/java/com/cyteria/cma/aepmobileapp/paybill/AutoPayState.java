/*
 * Lombok's @Data adds getters, setters, equals, hashCode and toString for every field, and the
 * hand-written methods add aliases and derived values on top. paymentPlan starts as an empty built
 * plan, so isEnrolled is false until a plan with an OID is set. Three setters write
 * paymentDateInfo (setPeriod, setPaymentMethod and Lombok's setPaymentDateInfo), and the last one
 * called wins.
 */
package com.cyteria.cma.aepmobileapp.paybill;

import com.cyteria.cma.aepmobileapp.activity.FlowState;
import com.cyteria.cma.aepmobileapp.paybill.autopay.PaymentAccount;
import com.cyteria.cma.aepmobileapp.paybill.autopay.PaymentAccountList;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.PaymentOptionType;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.Getter;

import payment.PaymentDateInfo;
import payment.PaymentPlan;

/**
 * State of the pay-bill and autopay flows: the accounts to pay from and the one chosen, the
 * allowed payment dates, the amount and the automatic payment plan.
 */
@Data
public class AutoPayState implements FlowState {
    private PaymentAccountList paymentAccounts;
    /** The account picked on the account screen of the edit flow. */
    private PaymentAccount paymentAccount;
    /**
     * Read through getSelectedPaymentAccount as well as through Lombok's getter.
     */
    private PaymentAccount selectedPaymentMethod;
    private boolean paymentAccountsUpdated;
    private PaymentDateInfo paymentDateInfo;
    private PaymentPlan paymentPlan = PaymentPlan.builder().build();
    private PaymentOptionType paymentOptionType;
    /**
     * balanceDue is boxed and starts null, while paymentAmount is primitive and starts at 0.0.
     */
    private Double balanceDue;
    private double paymentAmount;
    private boolean amountUnlimited;
    private boolean editingPayment;
    private boolean updatingPayment;

    /** The allowed payment period. */
    public void setPeriod(PaymentDateInfo period) {
        this.paymentDateInfo = period;
    }

    /** The payment dates the service context holds for the account. */
    public void setPaymentMethod(PaymentDateInfo paymentDates) {
        this.paymentDateInfo = paymentDates;
    }

    public PaymentAccount getSelectedPaymentAccount() {
        return selectedPaymentMethod;
    }

    public PaymentAccount getDefaultPaymentAccount() {
        // Null until accounts are set.
        return paymentAccounts == null ? null : paymentAccounts.getDefaultAccount();
    }

    public DefaultSelection getDefaultSelection() {
        // Always returns a wrapper, but its account may be null.
        return new DefaultSelection(getDefaultPaymentAccount());
    }

    /** Enrolled once the plan has the OID the server gave it. */
    public boolean isEnrolled() {
        // A null plan, which the setter allows, counts as not enrolled.
        return paymentPlan != null && paymentPlan.getPaymentPlanOID() != null;
    }

    /** The choice the flow starts with when the customer picked none. */
    @Getter
    @AllArgsConstructor
    public static class DefaultSelection {
        private final PaymentAccount paymentAccount;
    }
}
