/*
 * Immutable, serializable value object that bundles the fields describing one payment, so it can
 * be handed along as a single object. Lombok's @Data adds getters, equals, hashCode and toString.
 * Because an explicit constructor exists, Lombok generates no constructor of its own.
 */
package com.cyteria.cma.aepmobileapp.paybill;

import java.io.Serializable;

import lombok.Data;

@Data
public class PaymentParams implements Serializable {
    private final String paymentAccountOID;
    private final String paymentOID;
    private final String type;
    private final String paymentAmount;
    /**
     * The amount, date and fee are kept as raw strings with no parsing or validation here, so
     * their format is up to whoever builds and reads this object.
     */
    private final String paymentDate;
    private final String paymentAccount;
    private final String paymentConvenienceFee;
    private final boolean isEditingPayment;
    private final boolean isImmediate;
    private final boolean isBusiness;

    public PaymentParams(String paymentAccountOID, String paymentOID, String type, String paymentAmount,
            String paymentDate, String paymentAccount, String paymentConvenienceFee,
            boolean isEditingPayment, boolean isImmediate, boolean isBusiness) {
        this.paymentAccountOID = paymentAccountOID;
        this.paymentOID = paymentOID;
        this.type = type;
        this.paymentAmount = paymentAmount;
        this.paymentDate = paymentDate;
        this.paymentAccount = paymentAccount;
        this.paymentConvenienceFee = paymentConvenienceFee;
        this.isEditingPayment = isEditingPayment;
        this.isImmediate = isImmediate;
        this.isBusiness = isBusiness;
    }
}
