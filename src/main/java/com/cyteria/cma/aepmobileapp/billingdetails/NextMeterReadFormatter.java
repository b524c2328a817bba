/*
 * Turns an account's next meter read date into display text, leaving the date format to DateUtils.
 */
package com.cyteria.cma.aepmobileapp.billingdetails;

import com.cyteria.cma.aepmobileapp.service.Account;
import com.cyteria.cma.aepmobileapp.utils.DateUtils;

/**
 * The account's next meter read date as shown on screen, "--" when it is not known.
 */
public class NextMeterReadFormatter {

    private final Account account;

    public NextMeterReadFormatter(Account account) {
        this.account = account;
    }

    public String getNextMeterReadText() {
        // A missing account and a missing date both give "--", so DateUtils.formatDate is never
        // handed null.
        if (account == null || account.getNextMeterReadDate() == null) {
            return "--";
        }
        return DateUtils.formatDate(account.getNextMeterReadDate());
    }
}
