/*
 * A mutable Lombok data holder. The helpers turn its nullable fields into plain answers for the
 * screens.
 */
package payment;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * The payment side of an account: amounts pending, processing and scheduled, the payment
 * history and the latest payment, and whether a payment arrangement is in place.
 */
@Data
public class PaymentSummary {
    /**
     * These two start at zero, but scheduledPaymentAmount has no default and starts null.
     */
    private Double pendingPaymentAmount = 0.0;
    private Double processingPaymentAmount = 0.0;
    private Double scheduledPaymentAmount;
    private List<PaymentItem> paymentHistory;
    private PaymentItem lastPayment;
    private boolean paymentArrangement;

    public boolean hasPendingPayment() {
        // Null and zero both mean no pending payment, while 0.01 counts as one.
        return pendingPaymentAmount != null && pendingPaymentAmount > 0;
    }

    /** The payments listed in the payment activity. */
    public List<PaymentItem> getItems() {
        // A null history gives a fresh empty list that nothing keeps. A history that is set is
        // returned itself, not copied.
        return paymentHistory == null ? new ArrayList<>() : paymentHistory;
    }

    public boolean hasPaymentArrangement() {
        return paymentArrangement;
    }
}
