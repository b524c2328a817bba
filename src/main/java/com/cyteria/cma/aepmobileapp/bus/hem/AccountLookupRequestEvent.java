/*
 * Network request holding an AccountNumber in a field named hemSettings, read with
 * getHemSettings(); equality includes the inherited NetworkRequestEvent fields.
 */
package com.cyteria.cma.aepmobileapp.bus.hem;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;
import com.cyteria.cma.aepmobileapp.service.AccountNumber;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AccountLookupRequestEvent extends NetworkRequestEvent {
    private final AccountNumber hemSettings;
}
