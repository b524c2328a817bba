package com.cyteria.cma.aepmobileapp.paybill.paymentoptions;

/**
 * The ways a bill can be paid from the payment options screen.
 */
public enum PaymentOptionType {
    BANK_ACCOUNT,
    CREDIT_CARD,
    CPP,
    PHONE,
    IN_PERSON
}
