/*
 * Asks to add an electric account by access key; equality also compares the SecurityCodeAwareEvent
 * fields.
 */
package com.cyteria.cma.aepmobileapp.bus.account.addaccount;

import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AddElectricAccountRequestEvent extends SecurityCodeAwareEvent {
    private final String accessKey;
}
