/*
 * Each value names a primary proof and its fallback joined by WITH; TURN_ON_DATE is the only one
 * that names a single proof.
 */
package com.cyteria.cma.aepmobileapp.registration.confirmaccess;

/**
 * How an account's ownership is confirmed: a primary proof, and the fallback offered when the
 * customer does not have it.
 */
public enum AccountVerificationType {
    SSN_WITH_LAST_BILL_AMOUNT,
    SSN_WITH_TURN_ON_DATE,
    LAST_BILL_AMOUNT_WITH_TURN_ON_DATE,
    DATE_OF_BIRTH_WITH_LAST_BILL_AMOUNT,
    DATE_OF_BIRTH_WITH_TURN_ON_DATE,
    DRIVERS_LICENSE_WITH_LAST_BILL_AMOUNT,
    DRIVERS_LICENSE_WITH_TURN_ON_DATE,
    TURN_ON_DATE
}
