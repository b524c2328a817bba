/*
 * Only getters and the default constructor exist, so app code cannot fill it. PaymentItem carries
 * the same fields with the date as a Date.
 */
package payment;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * One payment as the payment activity call returns it; the date is text (yyyy-MM-dd).
 */
@Getter
@EqualsAndHashCode
@ToString
public class PaymentRecord {
    private String paymentId;
    private String description;
    private String status;
    private Double amount;
    private String method;
    private String accountNumber;
    private String paymentAccountOID;
    private String reference;
    private String note;
    /**
     * Raw text that must be parsed before it is used as a date.
     */
    private String date;
}
