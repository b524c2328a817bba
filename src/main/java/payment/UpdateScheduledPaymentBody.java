/*
 * Immutable and built only through the Lombok builder. paymentOid picks the scheduled payment, and
 * every field left unset stays null.
 */
package payment;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * Body of a scheduled payment update: the payment, its new amount, date and account, and the fee.
 */
@Getter
@EqualsAndHashCode
@ToString
@Builder
public class UpdateScheduledPaymentBody {
    private final String paymentOid;
    private final Double amount;
    private final String paymentDate;
    private final String paymentAccountOid;
    private final Double convenienceFee;
}
