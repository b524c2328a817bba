/*
 * Turns the account held by AccountInfoFacade into display strings for prepay balance, billing
 * cycle, last payment and due date. It returns "--" when the prepay details or the due date are
 * missing.
 */
package com.cyteria.cma.aepmobileapp.billingdetails;

import com.cyteria.cma.aepmobileapp.myaccount.AccountInfoFacade;
import com.cyteria.cma.aepmobileapp.service.Account;
import com.cyteria.cma.aepmobileapp.service.PrepayDetails;
import com.cyteria.cma.aepmobileapp.utils.DateUtils;

import java.util.Date;

public class BillingDetailsViewModel extends AccountInfoFacade {
    public BillingDetailsViewModel(Account account) {
        super(account);
    }

    public String getBalanceText() {
        PrepayDetails prepayDetails = response.getPrepayDetails();
        // Only missing prepay details produce "--" here; the balance itself is passed on to
        // formatAmount as is.
        if (prepayDetails == null) {
            return "--";
        }

        return formatAmount(prepayDetails.getBalance());
    }

    public String getAbsoluteBalanceText() {
        PrepayDetails prepayDetails = response.getPrepayDetails();
        if (prepayDetails == null || prepayDetails.getBalance() == null) {
            return "--";
        }

        // The balance is null-checked before unboxing, and its sign is dropped: a balance of -25.0
        // is formatted as 25.0.
        double balance = prepayDetails.getBalance();
        return formatAmount(Math.abs(balance));
    }

    public String getBillingCycleText() {
        PrepayDetails prepayDetails = response.getPrepayDetails();
        if (prepayDetails == null) {
            return "--";
        }

        String billingCycle = prepayDetails.getProjectedDaysLeft().toString();

        return orPlaceholder(billingCycle);
    }

    public String getPaymentAmountText() {
        return formatAmount(response.getLastPaymentAmount());
    }

    public String getDueDateText() {
        Date dueDate = response.getDueDate();
        if (dueDate == null) {
            return "--";
        }

        return DateUtils.formatDate(dueDate);
    }

}
