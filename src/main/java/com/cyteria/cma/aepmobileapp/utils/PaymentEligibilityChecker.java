/*
 * Decides whether the profile's account can take a payment, with one rule for budget-plan accounts
 * and another for accounts with a balance; both require status "A".
 */
package com.cyteria.cma.aepmobileapp.utils;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.service.BaseAccount;
import com.cyteria.cma.aepmobileapp.service.UserProfile;

import java.util.Date;
import java.util.Objects;

/**
 * Checks to see if an account is eligible to make payments.
 */
public class PaymentEligibilityChecker {
    /**
     * Determines if the given user's account is eligible for payment.
     */
    public boolean isEligibleForPayment(@NonNull UserProfile userProfile) {
        BaseAccount account = userProfile.getAccount();
        Double balance = account.getBalance();
        Date dueDate = account.getDueDate();

        // Budget plans ignore balance and due date: minimum 50 with maximum 80 passes, while
        // minimum 0 or maximum equal to minimum fails.
        if (account.isBudgetPlan()) {
            double minimum = account.getBillingSummary().getMinimum();
            double maximum = account.getBillingSummary().getMaximum();
            if (!Objects.equals(account.getStatus(), "A")
                    || minimum <= 0
                    || !(maximum > minimum)) {
                return false;
            } else {
                return true;
            }
        }
        // A null balance makes a non-budget account ineligible; a balance of exactly 10 also
        // fails, since it must exceed 10, and a due date is required.
        if (balance != null) {
            if (!Objects.equals(account.getStatus(), "A")
                    || !(balance.doubleValue() > 10)
                    || dueDate == null) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }
}
