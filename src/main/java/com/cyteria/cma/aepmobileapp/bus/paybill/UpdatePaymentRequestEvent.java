/*
 * Security-code-aware payment update built through the Lombok builder; object fields left unset
 * stay null, isImmediate defaults to false, and the Date is kept by reference, so later changes to
 * it show through.
 */
package com.cyteria.cma.aepmobileapp.bus.paybill;

import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;

import java.util.Date;

import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Builder
public class UpdatePaymentRequestEvent extends SecurityCodeAwareEvent {
    private final String paymentOID;
    private final String paymentAccountOID;
    private final Double amount;
    private final Date paymentDate;
    private final boolean isImmediate;
}
