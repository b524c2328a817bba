/*
 * Alert preference request whose Lombok equality covers the account number and the
 * SecurityCodeAwareEvent fields.
 */
package com.cyteria.cma.aepmobileapp.bus.alerts;

import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Requests the alert preferences of an account; without an account number, of the current one.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class GetAlertsEvent extends SecurityCodeAwareEvent {
    private final String accountNumber;

    public GetAlertsEvent() {
        // The no-argument form stores null, and because the field is final it stays null, which
        // stands for the current account.
        this(null);
    }

    public GetAlertsEvent(String accountNumber) {
        this.accountNumber = accountNumber;
    }
}
