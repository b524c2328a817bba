/*
 * Built with the Lombok builder or either constructor, and equality covers every field. The alias
 * getters below hold no state of their own, so each one must follow the field it returns if that
 * field is renamed.
 */
package payment;

import java.io.Serializable;
import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * One payment of the account's payment activity: made, pending or scheduled. The screens read
 * some fields under other names (type, reference, OID, date), which lead to the same fields.
 */
@Getter
@Builder
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode
@ToString
public class PaymentItem implements Serializable {
    private String paymentId;
    private String description;
    private String status;
    /**
     * Boxed, so an absent amount is null, not zero.
     */
    private Double amount;
    /** How it was paid: Check, Saving, Credit, Debit... */
    private String method;
    /** The masked number of the account paid from. */
    private String accountNumber;
    /**
     * Read back through getAccountId.
     */
    private String paymentAccountOID;
    private String reference;
    private String note;
    /**
     * A Date here, whereas PaymentRecord keeps the same value as text.
     */
    private Date date;

    /**
     * Same value as the Lombok getter getPaymentId.
     */
    public String getPaymentOID() {
        return paymentId;
    }

    public String getPaymentType() {
        return method;
    }

    public String getPaymentReference() {
        return reference;
    }

    public String getAccountDisplayNumber() {
        return accountNumber;
    }

    public String getAccountId() {
        return paymentAccountOID;
    }

    public Date getPaymentDate() {
        return date;
    }
}
