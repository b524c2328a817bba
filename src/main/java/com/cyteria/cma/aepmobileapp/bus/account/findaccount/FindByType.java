/*
 * The search kinds that the find-account events pair with their values.
 */
package com.cyteria.cma.aepmobileapp.bus.account.findaccount;

public enum FindByType {
    ACCOUNT_NUMBER,
    ADDRESS,
    METER_NUMBER,
    PHONE_NUMBER
}
