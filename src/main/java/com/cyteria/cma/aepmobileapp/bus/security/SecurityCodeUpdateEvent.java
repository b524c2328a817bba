/*
 * Pairs an account number with a security code, both immutable strings.
 */
package com.cyteria.cma.aepmobileapp.bus.security;

import lombok.Data;

@Data
public class SecurityCodeUpdateEvent {
    private final String accountNumber;
    private final String securityCode;
}
