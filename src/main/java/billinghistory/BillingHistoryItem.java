/*
 * Immutable, Serializable billing entry with a parsed Date. It can be made through the Lombok
 * builder or the all-fields constructor, and it compares by value.
 */
package billinghistory;

import java.io.Serializable;
import java.util.Date;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * One entry of the billing history: a bill or statement with its date, amount and type.
 */
@Getter
@Builder
@AllArgsConstructor
@EqualsAndHashCode
@ToString
public class BillingHistoryItem implements Serializable {
    private final Double amount;
    private final String description;
    private final Date date;
    private final String type;

    /**
     * Returns the same field as Lombok's getType; the two getters exist side by side.
     */
    public String getItemType() {
        return type;
    }
}
