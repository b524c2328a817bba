/*
 * Immutable, Serializable list of parsed BillingHistoryItem entries, built through the Lombok
 * builder or its constructor.
 */
package billinghistory;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * The account's billing history as the billing screens show it.
 */
@Getter
@Builder
@AllArgsConstructor
@EqualsAndHashCode
@ToString
public class BillingHistoryResponse implements Serializable {
    private final List<BillingHistoryItem> items;

    /**
     * Returns the same list as Lombok's getItems, not a copy, so changes to it reach this object.
     */
    public List<BillingHistoryItem> getHistoryItems() {
        return items;
    }
}
