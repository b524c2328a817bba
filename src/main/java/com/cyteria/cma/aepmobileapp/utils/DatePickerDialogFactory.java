/*
 * Reads the current date once and builds the material date-time picker library's dialog on it,
 * with no date-set callback.
 */
package com.cyteria.cma.aepmobileapp.utils;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;

/**
 * Creates a date picker opened on today; the caller sets bounds and the listener.
 */
public class DatePickerDialogFactory {

    public DatePickerDialog create() {
        Calendar today = Calendar.getInstance();
        // Calendar.MONTH is zero-based (January is 0) and is passed on unchanged as the month.
        DatePickerDialog dialog = DatePickerDialog.newInstance(null,
                today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        return dialog;
    }
}
