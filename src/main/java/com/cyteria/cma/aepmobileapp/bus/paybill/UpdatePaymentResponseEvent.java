/*
 * Carries one primitive queued flag, read through Lombok's isQueued() getter.
 */
package com.cyteria.cma.aepmobileapp.bus.paybill;

import lombok.Data;

@Data
public class UpdatePaymentResponseEvent {
    private final boolean queued;
}
