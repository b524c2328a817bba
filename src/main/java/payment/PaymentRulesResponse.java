/*
 * For a Boolean field, Lombok names the getter getIsOnAutoPay. The explicit method adds the usual
 * isOnAutoPay name, and both return the same value.
 */
package payment;

import com.cyteria.cma.aepmobileapp.network.ApiResponse2;
import com.cyteria.cma.aepmobileapp.paybill.autopay.PaymentAccount;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * Payment rules of the account: the accounts it may pay from and whether it is on autopay
 * (null when the server leaves it out).
 */
@Getter
@EqualsAndHashCode(callSuper = true)
@ToString
public class PaymentRulesResponse extends ApiResponse2 {
    private List<PaymentAccount> paymentAccounts;
    private Boolean isOnAutoPay;

    /**
     * May be null, and unboxing it straight into a boolean throws NullPointerException.
     */
    public Boolean isOnAutoPay() {
        return isOnAutoPay;
    }
}
