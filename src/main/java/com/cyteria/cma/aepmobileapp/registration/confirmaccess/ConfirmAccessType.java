/*
 * Five constants; their declaration order fixes each ordinal and the order in which values()
 * returns them.
 */
package com.cyteria.cma.aepmobileapp.registration.confirmaccess;

/**
 * The single proof a confirm-access answer carries.
 */
public enum ConfirmAccessType {
    SSN,
    DATE_OF_BIRTH,
    DRIVERS_LICENSE,
    LAST_BILL_AMOUNT,
    TURN_ON_DATE
}
