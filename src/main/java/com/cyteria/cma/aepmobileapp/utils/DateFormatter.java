/*
 * Formats dates for display in US Central or Eastern time, and supplies a formatter for UTC
 * ISO-8601 timestamps.
 */
package com.cyteria.cma.aepmobileapp.utils;

import androidx.annotation.NonNull;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateFormatter {

    public static String formatWithZone(
            Date date,
            String timeZoneAbbreviation,
            String noDateText
    ) {
        if (date == null) {
            // A null date returns the caller's placeholder text unchanged.
            return noDateText;
        }
        DateFormat format = new SimpleDateFormat("M/d/yy @ h:mm a", Locale.US);
        // Only the exact string "CT" selects Chicago; any other value, including null, formats in
        // New York time but is still appended after a space, giving output such as "... @ 2:05 PM
        // ET".
        TimeZone tz = "CT".equals(timeZoneAbbreviation) ? TimeZone.getTimeZone("America/Chicago")
                : TimeZone.getTimeZone("America/New_York");
        format.setTimeZone(tz);
        return format.format(date) + " " + timeZoneAbbreviation;
    }

    /**
     * Returns a new SimpleDateFormat on each call, because instances are not thread-safe; the Z is
     * a literal, so the output is correct only because the zone is set to UTC.
     */
    @NonNull
    public static SimpleDateFormat createUtcIsoFormat() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        TimeZone tz = TimeZone.getTimeZone("UTC");
        format.setTimeZone(tz);
        return format;
    }
}
