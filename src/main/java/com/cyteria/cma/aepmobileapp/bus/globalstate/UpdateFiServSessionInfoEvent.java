/*
 * Carries a session token and an account OID as two final Strings compared by value.
 */
package com.cyteria.cma.aepmobileapp.bus.globalstate;

import lombok.Data;

@Data
public class UpdateFiServSessionInfoEvent {
    private final String sessionToken;
    private final String accountOID;
}
