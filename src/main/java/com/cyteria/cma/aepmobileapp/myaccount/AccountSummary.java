package com.cyteria.cma.aepmobileapp.myaccount;

import com.cyteria.cma.aepmobileapp.service.Account;
import com.cyteria.cma.aepmobileapp.utils.DateUtils;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;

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
        return account.getBalanceDue() == null ? 0.0 : account.getBalanceDue();
    }

    /** The balance due without currency sign, grouped: "1,234.50". */
    public String getBalanceDue() {
        return String.format(Locale.US, "%,.2f", balance());
    }

    /** The date the balance is due, as the "amount due on" line shows it. */
    public String getAmountDue() {
        return DateUtils.formatDate(account.getBalanceDueDate());
    }

    /** When the amount is due, and what of it is past due. */
    public String getStatusMessage() {
        StringBuilder message = new StringBuilder();
        if (account.getBalanceDueDate() != null) {
            message.append("Due ").append(DateUtils.formatDate(account.getBalanceDueDate()));
        }
        Double pastDue = account.getPastDueAmount();
        if (pastDue != null && pastDue > 0) {
            if (message.length() > 0) {
                message.append(". ");
            }
            message.append(UiUtils.formatCurrency(pastDue, true)).append(" is past due");
        }
        return message.toString();
    }

    /** The line for accounts billed another way: the amount and its due date. */
    public String getAlternateMessage() {
        String message = UiUtils.formatCurrency(balance(), true);
        if (account.getBalanceDueDate() != null) {
            message += " due " + DateUtils.formatDate(account.getBalanceDueDate());
        }
        return message;
    }

    /** The amount beside the screen's dollar sign. */
    public String getBillingDetailsHeader() {
        return getBalanceDue();
    }

    /** The prepaid balance beside the screen's dollar sign: "8.50", or "--" without prepay details. */
    public String getPaymentActivityHeader() {
        return new AccountInfoFacade(account).getFormattedPaymentAmount();
    }
}
