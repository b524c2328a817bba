/*
 * Lombok builds a constructor taking paymentAccountOID, its getter, and equals and hashCode that
 * also compare the inherited SecurityCodeAwareEvent fields.
 */
package com.cyteria.cma.aepmobileapp.managebankaccounts;

import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class DeleteBankAccountRequest extends SecurityCodeAwareEvent {
    private final String paymentAccountOID;
}
