package com.cyteria.cma.aepmobileapp.bus.paybill;

import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;

import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Built through Lombok's builder; it names the payment to cancel by its OID and says whether it is
 * a business payment.
 */
@Data
@Builder
@EqualsAndHashCode(callSuper = true)
public class CancelPaymentRequestEvent extends SecurityCodeAwareEvent {
    private final String paymentOID;

    private final boolean isBusiness;
}
