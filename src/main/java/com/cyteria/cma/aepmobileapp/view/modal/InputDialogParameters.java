/*
 * @Value gives an immutable class whose constructor takes the fields in order: title, value,
 * negative, positive. The ids are all ints, so swapped arguments still compile.
 */
package com.cyteria.cma.aepmobileapp.view.modal;

import androidx.annotation.StringRes;

import lombok.Value;

/**
 * What an input dialog shows: its title, the field's first value and the texts of its two
 * buttons. InputDialogFragment resolves the string ids when it builds its arguments.
 */
@Value
public class InputDialogParameters {
    @StringRes
    int titleId;
    String value;
    @StringRes
    int negativeButtonTextId;
    @StringRes
    int positiveButtonTextId;
}
