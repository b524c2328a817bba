/*
 * Asks for one electric account's details by number; Lombok equality also compares the
 * SecurityCodeAwareEvent fields.
 */
package com.cyteria.cma.aepmobileapp.bus.account;

import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class GetElectricAccountDetailsEvent extends SecurityCodeAwareEvent {
    private final String accountNumber;
}
