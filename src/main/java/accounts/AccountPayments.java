/*
 * Works out every summary value in the constructor: it copies the payments into the history, sums
 * the amounts for each status, sets the arrangement flag from the scheduled total and picks the
 * latest dated item as the last payment.
 */
package accounts;

import java.util.ArrayList;
import java.util.List;

import payment.PaymentItem;
import payment.PaymentSummary;

/**
 * The payment summary of an account worked out from its payment activity: the amounts still
 * scheduled, pending or processing, the history and the latest payment; a payment still
 * scheduled is a payment arrangement.
 */
public class AccountPayments extends PaymentSummary {

    public AccountPayments(List<PaymentItem> payments) {
        // A null list becomes an empty history, so every total is 0 and no last payment is set.
        List<PaymentItem> history = payments == null ? new ArrayList<>() : new ArrayList<>(payments);
        setPaymentHistory(history);
        setScheduledPaymentAmount(sumWithStatus(history, "Scheduled"));
        setPaymentArrangement(getScheduledPaymentAmount() > 0);
        setPendingPaymentAmount(sumWithStatus(history, "Pending"));
        setProcessingPaymentAmount(sumWithStatus(history, "Processing"));
        PaymentItem last = null;
        for (PaymentItem item : history) {
            // Undated items are skipped; because after() is strict, a tie on the latest date keeps
            // the earlier item.
            if (item.getDate() != null && (last == null || item.getDate().after(last.getDate()))) {
                last = item;
            }
        }
        setLastPayment(last);
    }

    /**
     * Matches the status ignoring case and skips null amounts or statuses; with no match the sum
     * is 0.
     */
    private static Double sumWithStatus(List<PaymentItem> payments, String status) {
        double sum = 0;
        for (PaymentItem item : payments) {
            if (status.equalsIgnoreCase(item.getStatus()) && item.getAmount() != null) {
                sum += item.getAmount();
            }
        }
        return sum;
    }
}
