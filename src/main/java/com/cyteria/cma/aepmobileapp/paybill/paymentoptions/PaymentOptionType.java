/*
 * Payment methods used as analytics types. toString gives the lowercase name, so CREDIT_CARD
 * becomes "credit_card" whatever the device locale.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.analytics.AnalyticsEventType;

import java.util.Locale;

/**
 * The ways a bill can be paid from the payment options screen.
 */
public enum PaymentOptionType implements AnalyticsEventType {
    BANK_ACCOUNT,
    CREDIT_CARD,
    CPP,
    PHONE,
    IN_PERSON;

    @NonNull
    @Override
    public String toString() {
        return name().toLowerCase(Locale.ROOT);
    }
}
