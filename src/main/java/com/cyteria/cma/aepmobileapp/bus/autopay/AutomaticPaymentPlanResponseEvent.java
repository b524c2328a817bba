/*
 * Immutable record of a plan's OIDs, limit and WhenToPay, built through the Lombok builder; any
 * field not set on the builder stays null.
 */
package com.cyteria.cma.aepmobileapp.bus.autopay;

import com.cyteria.cma.aepmobileapp.paybill.autopay.WhenToPay;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
public class AutomaticPaymentPlanResponseEvent {
    private final String paymentPlanOID;
    private final String paymentAccountOID;
    private final Double paymentLimit;
    private final WhenToPay whenToPay;
}
