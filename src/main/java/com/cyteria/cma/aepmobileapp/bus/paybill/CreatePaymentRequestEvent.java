package com.cyteria.cma.aepmobileapp.bus.paybill;

import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;

import java.util.Date;

import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Describes a payment to create and is built through Lombok's builder, which fixes the final
 * fields at build time.
 */
@Data
@Builder
@EqualsAndHashCode(callSuper = true)
public class CreatePaymentRequestEvent extends SecurityCodeAwareEvent {
    private final String type;

    private final double amount;

    private final Date paymentDate;

    private final String paymentAccountOID;

    private final double convenienceFee;

    private final String paperlessFlag;

    private final String securityCode;

    private boolean isOracleApi;

    private boolean isBusiness;

    private boolean isImmediate;
}
