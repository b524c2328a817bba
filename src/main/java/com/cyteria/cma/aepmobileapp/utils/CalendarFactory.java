/*
 * Each call returns a new Calendar set to the current moment, in the default time zone and locale.
 */
package com.cyteria.cma.aepmobileapp.utils;

import java.util.Calendar;

/**
 * Supplies "now" as a Calendar, so the time can be replaced where it is read.
 */
public class CalendarFactory {

    public Calendar getCalendar() {
        return Calendar.getInstance();
    }

    /**
     * Delegates to getCalendar, so overriding that one method changes both.
     */
    public Calendar getInstance() {
        return getCalendar();
    }
}
