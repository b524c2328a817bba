/*
 * Wraps one Account and formats its values for display. Every getter reads the account again and
 * caches nothing, and several getters reuse getBalanceDue or getPaymentActivityHeader.
 */
package com.cyteria.cma.aepmobileapp.myaccount;

import com.cyteria.cma.aepmobileapp.service.Account;
import com.cyteria.cma.aepmobileapp.utils.DateUtils;

import java.util.Locale;

/**
 * The amounts and lines the account and billing screens show for an account.
 */
public class AccountSummary {
    private final Account account;

    public AccountSummary(Account account) {
        this.account = account;
    }

    private double balance() {
        // A null balance counts as 0.0, so getBalanceDue then gives "0.00".
        return account.getBalanceDue() == null ? 0.0 : account.getBalanceDue();
    }

    /** The balance due without currency sign, grouped: "1,234.50". */
    public String getBalanceDue() {
        // Locale.US fixes the comma grouping and the dot decimal whatever the device locale is:
        // 1234.5 gives "1,234.50" and -20 gives "-20.00".
        return String.format(Locale.US, "%,.2f", balance());
    }

    /** The date the balance is due, as the "amount due on" line shows it. */
    public String getAmountDue() {
        // How the due date is formatted, including a missing one, is left to DateUtils.formatDate.
        return DateUtils.formatDate(account.getBalanceDueDate());
    }

    /** The amount beside the billing details' dollar sign: "1,234.50". */
    public String getStatusMessage() {
        return getBalanceDue();
    }

    /** The prepaid balance beside the billing details' dollar sign (accounts billed another way). */
    public String getAlternateMessage() {
        return getPaymentActivityHeader();
    }

    /** The amount beside the screen's dollar sign. */
    public String getBillingDetailsHeader() {
        return getBalanceDue();
    }

    /** The prepaid balance beside the screen's dollar sign: "8.50", or "--" without prepay details. */
    public String getPaymentActivityHeader() {
        // Builds a new AccountInfoFacade on each call.
        return new AccountInfoFacade(account).getFormattedPaymentAmount();
    }
}
