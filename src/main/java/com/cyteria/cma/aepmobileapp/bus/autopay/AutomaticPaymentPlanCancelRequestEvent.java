/*
 * Security-code-aware request naming the plan to cancel by its OID; equality includes the
 * inherited SecurityCodeAwareEvent fields.
 */
package com.cyteria.cma.aepmobileapp.bus.autopay;

import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AutomaticPaymentPlanCancelRequestEvent extends SecurityCodeAwareEvent {
    private final String paymentPlanOID;
}
