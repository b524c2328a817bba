/*
 * Security-code-aware request that carries the payment account OID, the WhenToPay choice and a
 * limit; the limit is a boxed Double, so it may be null.
 */
package com.cyteria.cma.aepmobileapp.bus.autopay;

import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;
import com.cyteria.cma.aepmobileapp.paybill.autopay.WhenToPay;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AutomaticPaymentPlanEnrollRequestEvent extends SecurityCodeAwareEvent {
    private final String paymentAccountOID;
    private final WhenToPay whenToPay;
    private final Double paymentLimit;
}
