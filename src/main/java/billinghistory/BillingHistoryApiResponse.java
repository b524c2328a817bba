/*
 * Carries BillingHistoryItemRaw entries, whose dates are still text. BillingHistoryItem is the
 * counterpart that holds a Date.
 */
package billinghistory;

import com.cyteria.cma.aepmobileapp.network.ApiResponse2;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * The account's billing history as the billing activity call returns it.
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString
public class BillingHistoryApiResponse extends ApiResponse2 {
    private List<BillingHistoryItemRaw> items;
}
