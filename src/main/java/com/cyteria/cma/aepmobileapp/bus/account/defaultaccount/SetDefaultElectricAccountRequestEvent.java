/*
 * Network request naming the account to make default; equality also compares the
 * NetworkRequestEvent fields.
 */
package com.cyteria.cma.aepmobileapp.bus.account.defaultaccount;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SetDefaultElectricAccountRequestEvent extends NetworkRequestEvent {
    private final String accountNumber;
}
