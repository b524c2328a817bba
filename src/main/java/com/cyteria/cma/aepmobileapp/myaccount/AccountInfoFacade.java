/*
 * Formats an Account's balance due, due date, prepay balance and current balance as display
 * strings. Every getter runs its formatting inside the inherited ResponseHolder get call through
 * an anonymous ThrowingStringSupplier, so each value is read from the held account only when it is
 * requested.
 */
package com.cyteria.cma.aepmobileapp.myaccount;

import com.cyteria.cma.aepmobileapp.service.Account;
import com.cyteria.cma.aepmobileapp.utils.DateUtils;
import com.cyteria.cma.aepmobileapp.utils.ResponseHolder;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;

/**
 * Provides common account display info
 */
public class AccountInfoFacade extends ResponseHolder<Account>{

    public AccountInfoFacade(Account account) {
        super(account);
    }

    /**
     * @return the customer due amount
     */
    public String getFormattedAmount() {
        return get(new ThrowingStringSupplier() {
            @Override
            public String apply() {
                return UiUtils.formatCurrency(response.getBalanceDue(), false);
            }
        });
    }

    /**
     * @return the due date
     */
    public String getFormattedDueDate() {
        return get(new ThrowingStringSupplier() {
            @Override
            public String apply() {
                return DateUtils.formatDate(response.getDueDate());
            }
        });
    }

    /**
     * @return the prepay balance
     */
    public String getFormattedPaymentAmount() {
        return get(new ThrowingStringSupplier() {
            @Override
            public String apply() throws Exception {
                // Reads the balance through the account's prepay details; only this apply declares
                // throws Exception, so any failure here passes to the get wrapper.
                return UiUtils.formatCurrency(response.getPrepayDetails().getBalance(), false);
            }
        });
    }

    /**
     * @return the current balance as a plain number, without currency formatting
     */
    public String getRawBalance() {
        return get(new ThrowingStringSupplier() {
            @Override
            public String apply() {
                // Uses the balance object's own toString, so no currency symbol or grouping is
                // added here.
                return response.getCurrentBalance().toString();
            }
        });
    }
}
