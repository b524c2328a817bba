/*
 * Static helpers that convert between Date values and typed or API strings, using a new US-locale
 * SimpleDateFormat on each call. All formatting goes through one private helper that turns a null
 * date into an empty string. All parsing goes through parseDate, which turns null or unparseable
 * text into null. Several public names are plain aliases of these two paths.
 */
package com.cyteria.cma.aepmobileapp.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date parsing and formatting shared by the screens and services. Display dates are MM/dd/yyyy,
 * dates sent to the APIs are yyyy-MM-dd. A value that cannot be parsed gives null.
 */
public final class DateUtils {

    public static final String DISPLAY_PATTERN = "MM/dd/yyyy";
    public static final String API_PATTERN = "yyyy-MM-dd";
    private static final String ISO_DATE_TIME_PATTERN = "yyyy-MM-dd'T'HH:mm:ssXXX";

    private DateUtils() {
    }

    /**
     * A new instance on each call; SimpleDateFormat is not thread-safe, so instances are never
     * shared.
     */
    public static SimpleDateFormat getDateFormatter() {
        return new SimpleDateFormat(DISPLAY_PATTERN, Locale.US);
    }

    private static String format(String pattern, Date date) {
        return date == null ? "" : new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    public static Date parseDate(String pattern, String value) {
        if (value == null) {
            return null;
        }
        try {
            // Parsing is lenient and stops once the pattern has been matched. Trailing text, such
            // as a time after yyyy-MM-dd, is ignored, while text whose start does not fit gives
            // null.
            return new SimpleDateFormat(pattern, Locale.US).parse(value);
        } catch (ParseException e) {
            return null;
        }
    }

    public static Date parse(String pattern, String value) {
        return parseDate(pattern, value);
    }

    public static Date parseWithPattern(String pattern, String value) {
        return parseDate(pattern, value);
    }

    /** A date for display, e.g. 07/18/2020. */
    public static String formatDate(Date date) {
        return format(DISPLAY_PATTERN, date);
    }

    /**
     * A date typed as mm/dd/yyyy, with or without the slashes, in the API's form. Text that is no
     * such date is returned as it was.
     */
    public static String formatDate(String typedDate) {
        if (typedDate == null) {
            return null;
        }
        // Every non-digit is removed, so 07/18/2020 and 07-18-2020 both become 07182020, which
        // gives 2020-07-18. 7/18/2020 has only seven digits and is returned unchanged.
        String digits = typedDate.replaceAll("[^\\d]", "");
        SimpleDateFormat input = new SimpleDateFormat("MMddyyyy", Locale.US);
        // Strict parsing rejects 02302020 rather than rolling it over to March 1, so such text is
        // also returned unchanged.
        input.setLenient(false);
        if (digits.length() == 8) {
            try {
                return format(API_PATTERN, input.parse(digits));
            } catch (ParseException ignored) {
                // not a date: sent unchanged
            }
        }
        return typedDate;
    }

    public static String toApiDateFormat(String typedDate) {
        return formatDate(typedDate);
    }

    public static String formatApiDate(Date date) {
        return format(API_PATTERN, date);
    }

    public static String formatIsoDate(Date date) {
        return format(API_PATTERN, date);
    }

    public static String formatMonth(Date date) {
        return format("MMM", date);
    }

    public static String formatMonthYear(Date date) {
        return format("yyyy-MM", date);
    }

    public static String formatShortDate(Date date) {
        return format("M/d", date);
    }

    public static String formatLongDate(Date date) {
        return format("MMMM d, yyyy", date);
    }

    /** An API timestamp (yyyy-MM-dd...) as e.g. Apr 8, 2021. */
    public static String formatDisplayDate(String apiDate) {
        // For example, 2021-04-08T10:00:00 gives Apr 8, 2021; a value that does not parse gives an
        // empty string.
        return format("MMM d, yyyy", parseDate(API_PATTERN, apiDate));
    }

    /** An API timestamp (yyyy-MM-dd...) as a display date. */
    public static String formatBillDate(String apiDate) {
        return format(DISPLAY_PATTERN, parseDate(API_PATTERN, apiDate));
    }

    public static String normalizeDate(Date date) {
        return format(API_PATTERN, date);
    }

    public static String normalizeDate(String apiDate) {
        // Parses leniently and then reformats, so 2020-7-8 becomes 2020-07-08, and text that does
        // not parse becomes an empty string.
        return format(API_PATTERN, parseDate(API_PATTERN, apiDate));
    }

    /**
     * Adds calendar days in the default time zone, keeping the time of day. For example, Jan 30
     * plus 2 gives Feb 1, and a negative count goes back. The date must not be null, unlike with
     * the formatting methods.
     */
    public static Date addDays(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    /** The day the given number of days away, in the API's form. */
    public static String formatOffsetDate(Date date, int days) {
        return format(API_PATTERN, addDays(date, days));
    }

    /** The moment the given number of days away, as an ISO timestamp with offset. */
    public static String shiftDate(Date date, int days) {
        // The offset is written by XXX, for example -05:00, or as Z at zero offset; the input's
        // time of day is kept.
        return format(ISO_DATE_TIME_PATTERN, addDays(date, days));
    }
}
