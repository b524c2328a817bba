/*
 * Carries one account number String, fixed at construction and compared by value.
 */
package com.cyteria.cma.aepmobileapp.bus.globalstate;

import lombok.Data;

@Data
public class ClearSecurityCodeEvent {
    private final String accountNumber;
}
