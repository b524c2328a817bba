/*
 * Builds fixed six-month payment date windows and handles small date tasks on the default
 * Calendar: comparing days, creating calendars and parsing short US-style date strings. Both
 * period methods wrap their dates in a PaymentDateInfo that is marked not editable and uses the
 * start date as the selected date. Parsing goes through one static formatter shared by every
 * instance. Parse failures surface as the unchecked DataNotConvertedException.
 */
package com.cyteria.cma.aepmobileapp.utils;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.service.error.DataNotConvertedException;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import payment.PaymentDateInfo;

public class DateHelper {

    static final int SIXMONTH = 6;
    /**
     * Pattern M/d/yy accepts a one- or two-digit month and day and a two-digit year. Because the
     * field is static, every DateHelper uses this same formatter.
     */
    static SimpleDateFormat simpleDateFormat = new SimpleDateFormat("M/d/yy", Locale.US);

    @NonNull
    private Calendar truncateToDay(Date date) {
        Calendar calendar = getCalendar();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    @NonNull
    private Date addSixMonths(Date startDate) {
        Calendar nextSixMonths = Calendar.getInstance();
        nextSixMonths.setTime(startDate);
        // Calendar.add clamps the day to the length of the target month, so the 31st of a month
        // that lands on a 30-day month becomes the 30th.
        nextSixMonths.add(Calendar.MONTH, DateHelper.SIXMONTH);
        return nextSixMonths.getTime();
    }

    public PaymentDateInfo currentSixMonthPeriod() {
        Date from = new Date();
        Date to = addSixMonths(from);
        return PaymentDateInfo.builder()
                .startDate(from)
                .selectedDate(from)
                .editable(false)
                .endDate(to)
                .build();
    }

    public PaymentDateInfo tomorrowSixMonthPeriod() {
        Calendar calendar = Calendar.getInstance();
        Date today = calendar.getTime();
        // The start moves to tomorrow, but the end below is computed from today, so the window
        // runs from tomorrow to six months after today.
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        Date from = calendar.getTime();
        Date to = addSixMonths(today);
        return PaymentDateInfo.builder()
                .startDate(from)
                .selectedDate(from)
                .editable(false)
                .endDate(to)
                .build();
    }

    public boolean isSameDay(Date date1, Date date2) {
        // Compares only the day-of-year numbers of the two truncated calendars.
        return (truncateToDay(date1).get(Calendar.DAY_OF_YEAR) ==
                truncateToDay(date2).get(Calendar.DAY_OF_YEAR));
    }

    public Calendar getCalendar() {
        return Calendar.getInstance();
    }

    public Calendar calendarFor(Date date) {
        Calendar calendar = getCalendar();
        calendar.setTime(date);
        return calendar;
    }

    public Date parseDate(String strDate) {
        try {
            return simpleDateFormat.parse(strDate);
        }
        catch (ParseException e) {
            // Wraps the checked ParseException so callers need no throws clause; any text that
            // does not match the pattern ends up here.
            throw new DataNotConvertedException(e);
        }
    }
}
