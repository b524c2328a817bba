/*
 * Turns an interval's start timestamp into 12-hour clock labels for display: a start hour and an
 * end hour, each with AM or PM, for a one-hour interval. The constructor stores the dates, usage
 * and read type, then runs computeHourLabels, which parses startDate and picks the labels by its
 * hour of day; endDate is kept as given and never parsed. Getters then expose the stored values
 * and the computed labels.
 */
package com.cyteria.cma.aepmobileapp.network.hem;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * HEM interval labels.
 */

public class HemIntervalLabel {

    /**
     * endHour and endAmPm describe the hour after the start, derived from startDate rather than
     * parsed from endDate.
     */
    private String endAmPm;
    private String endDate;
    private int endHour;
    private String startAmPm;
    /**
     * Rewritten by computeHourLabels from a 0 to 23 value into a 1 to 12 clock value.
     */
    private int startHour;
    private String startDate;
    private String usageString;
    /**
     * Boxed Double, so it may be null; it is passed through untouched.
     */
    private Double usage;
    /**
     * Holds the most recent parse result and starts at construction time; parseDate returns it
     * unchanged when parsing fails.
     */
    Date date = new Date();
    private String readType;

    public HemIntervalLabel(String startDate, String endDate, Double usage, String readType) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.usage = usage;
        this.readType = readType;
        // Runs last because it needs startDate already assigned.
        computeHourLabels();
    }

    /**
     * Parses input into a date.
     *
     * @param string input string
     * @return date
     */
    private Date parseDate(String string) {
        // The pattern has no zone field, so the text is read as wall-clock time in the device's
        // default time zone; DateFormat.parse also ignores trailing text such as an offset after
        // the seconds.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        try {
            date = formatter.parse(string);
        } catch (ParseException e) {
            // On failure the stale date field is returned, so a bad string labels the hour of
            // construction time or of the previous parse instead of failing.
            e.printStackTrace();
        }
        return date;
    }

    public String getEndAmPm() {
        return endAmPm;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getEndHour() {
        return endHour;
    }

    public String getStartAmPm() {
        return startAmPm;
    }

    public String getStartDate() {
        return startDate;
    }

    public int getStartHour() {
        return startHour;
    }

    public Double getUsage() {
        return usage;
    }

    /**
     * Compute the hour labels.
     */
    public void computeHourLabels() {
        // getHours reads the hour, 0 to 23, in the default time zone the formatter parsed in, so
        // it equals the HH digits of startDate, e.g. 13 for a value ending T13:00:00.
        startHour = parseDate(startDate).getHours();
        // Each branch sets start hour, end hour and both markers; only 11 and 23 give the end a
        // different marker from the start.
        switch (startHour) {
            // Midnight: the start label becomes 12 and the end 12 + 1 - 12 = 1, giving 12 AM to 1
            // AM.
            case 0:
                startHour = 12;
                endHour = startHour + 1 - 12;
                startAmPm = "AM";
                endAmPm = "AM";
                break;
            // Hours 1 through 10 keep their 24-hour value, so 9 gives 9 AM to 10 AM.
            case 1:
                startAmPm = "AM";
                endAmPm = "AM";
                endHour = startHour + 1;
                break;
            case 2:
                startAmPm = "AM";
                endAmPm = "AM";
                endHour = startHour + 1;
                break;
            case 3:
                startAmPm = "AM";
                endAmPm = "AM";
                endHour = startHour + 1;
                break;
            case 4:
                startAmPm = "AM";
                endAmPm = "AM";
                endHour = startHour + 1;
                break;
            case 5:
                startAmPm = "AM";
                endAmPm = "AM";
                endHour = startHour + 1;
                break;
            case 6:
                startAmPm = "AM";
                endAmPm = "AM";
                endHour = startHour + 1;
                break;
            case 7:
                startAmPm = "AM";
                endAmPm = "AM";
                endHour = startHour + 1;
                break;
            case 8:
                startAmPm = "AM";
                endAmPm = "AM";
                endHour = startHour + 1;
                break;
            case 9:
                startAmPm = "AM";
                endAmPm = "AM";
                endHour = startHour + 1;
                break;
            case 10:
                startAmPm = "AM";
                endAmPm = "AM";
                endHour = startHour + 1;
                break;
            // 11 ends at 12 PM, so the end label differs from the start label.
            case 11:
                startAmPm = "AM";
                endAmPm = "PM";
                endHour = startHour + 1;
                break;
            // Noon keeps start 12 and wraps the end to 1, giving 12 PM to 1 PM.
            case 12:
                endHour = startHour + 1 - 12;
                startAmPm = "PM";
                endAmPm = "PM";
                break;
            // Hours 13 through 22 subtract 12 for the start and add one for the end, e.g. 15 gives
            // 3 PM to 4 PM and 22 gives 10 PM to 11 PM.
            case 13:
                startHour -= 12;
                endHour = startHour + 1;
                if (endHour == 13) {
                    endHour -= 12;
                }
                startAmPm = "PM";
                endAmPm = "PM";
                break;
            case 14:
                startHour -= 12;
                endHour = startHour + 1;
                if (endHour == 13) {
                    endHour -= 12;
                }
                startAmPm = "PM";
                endAmPm = "PM";
                break;
            case 15:
                startHour -= 12;
                endHour = startHour + 1;
                if (endHour == 13) {
                    endHour -= 12;
                }
                startAmPm = "PM";
                endAmPm = "PM";
                break;
            case 16:
                startHour -= 12;
                endHour = startHour + 1;
                if (endHour == 13) {
                    endHour -= 12;
                }
                startAmPm = "PM";
                endAmPm = "PM";
                break;
            case 17:
                startHour -= 12;
                endHour = startHour + 1;
                if (endHour == 13) {
                    endHour -= 12;
                }
                startAmPm = "PM";
                endAmPm = "PM";
                break;
            case 18:
                startHour -= 12;
                endHour = startHour + 1;
                if (endHour == 13) {
                    endHour -= 12;
                }
                startAmPm = "PM";
                endAmPm = "PM";
                break;
            case 19:
                startHour -= 12;
                endHour = startHour + 1;
                if (endHour == 13) {
                    endHour -= 12;
                }
                startAmPm = "PM";
                endAmPm = "PM";
                break;
            case 20:
                startHour -= 12;
                endHour = startHour + 1;
                if (endHour == 13) {
                    endHour -= 12;
                }
                startAmPm = "PM";
                endAmPm = "PM";
                break;
            case 21:
                startHour -= 12;
                endHour = startHour + 1;
                if (endHour == 13) {
                    endHour -= 12;
                }
                startAmPm = "PM";
                endAmPm = "PM";
                break;
            case 22:
                startHour -= 12;
                endHour = startHour + 1;
                if (endHour == 13) {
                    endHour -= 12;
                }
                startAmPm = "PM";
                endAmPm = "PM";
                break;
            // 23 gives start 11 PM and end 12 AM.
            case 23:
                startHour -= 12;
                endHour = startHour + 1;
                if (endHour == 13) {
                    endHour -= 12;
                }
                startAmPm = "PM";
                endAmPm = "AM";
                break;
            case 24:
                startHour -= 12;
                endHour = startHour + 1;
                if (endHour == 13) {
                    endHour -= 12;
                }
                startAmPm = "PM";
                endAmPm = "PM";
                break;
            default:
                startAmPm = "PM";
                endAmPm = "PM";
                break;
        }
    }
}
