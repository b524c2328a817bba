/*
 * Immutable record of a confirmed payment. It is Serializable, so it can be stored or passed as
 * one serialized value.
 */
package com.cyteria.cma.aepmobileapp.paybill;

import java.io.Serializable;
import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * A payment as the customer confirms it: the account paid from, amount, date, whether it is
 * immediate and for a business account, and the fee. An edit of a scheduled payment also names
 * the payment.
 */
@Getter
@AllArgsConstructor
public class PaymentDetails implements Serializable {
    private final String type;
    private final String paymentAccountOID;
    private final String accountName;
    private final double amount;
    private final Date paymentDate;
    private final boolean immediate;
    private final boolean business;
    private final double fee;
    /**
     * This field is not final and has no setter, so only the nine-argument constructor sets it,
     * and it stays null for a new payment.
     */
    private String paymentOID;

    /**
     * Eight-argument form for a new payment; it delegates with paymentOID set to null.
     */
    public PaymentDetails(String type, String paymentAccountOID, String accountName, double amount,
                          Date paymentDate, boolean immediate, boolean business, double fee) {
        this(type, paymentAccountOID, accountName, amount, paymentDate, immediate, business, fee, null);
    }
}
