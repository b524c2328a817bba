/*
 * Adds nothing to PaymentAccountList. The constructor passes the collection straight to the
 * parent, so it behaves exactly like the list type.
 */
package payment;

import com.cyteria.cma.aepmobileapp.paybill.autopay.PaymentAccount;
import com.cyteria.cma.aepmobileapp.paybill.autopay.PaymentAccountList;

import java.util.Collection;

/**
 * The payment accounts of a payment rules response, kept by the service context.
 */
public class PaymentAccounts extends PaymentAccountList {

    public PaymentAccounts(Collection<? extends PaymentAccount> accounts) {
        super(accounts);
    }
}
