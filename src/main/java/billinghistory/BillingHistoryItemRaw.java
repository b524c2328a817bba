/*
 * Counterpart of BillingHistoryItem with the date as text and only getters. amount is a Double, so
 * it can be null.
 */
package billinghistory;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * One billing history entry as the billing activity call returns it; the date is text.
 */
@Getter
@EqualsAndHashCode
@ToString
public class BillingHistoryItemRaw {
    private Double amount;
    private String description;
    private String date;
    private String type;
}
