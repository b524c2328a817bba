/*
 * Immutable and built only through the Lombok builder. Any field the builder leaves unset stays
 * null, so a payment kind sets only what it uses.
 */
package payment;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * Body of a payment submission; the fee, ZIP and security code are only set for the kinds of
 * payment that need them.
 */
@Getter
@EqualsAndHashCode
@ToString
@Builder
public class SubmitPaymentBody {
    /**
     * Boxed, so an amount or fee never set is null, not zero.
     */
    private final Double amount;
    private final String paymentDate;
    private final String paymentAccountOid;
    private final Double convenienceFee;
    private final String accountNumber;
    private final String phoneNumber;
    private final String accountCode;
    private final Integer zipCode;
    private final String securityCode;
}
