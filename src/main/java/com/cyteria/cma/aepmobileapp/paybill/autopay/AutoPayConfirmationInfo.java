/*
 * Serializable pair of the confirmation type and the message to display, built with the all-args
 * constructor and read through Lombok getters.
 */
package com.cyteria.cma.aepmobileapp.paybill.autopay;

import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.analytics.AutoPayConfirmation;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * What the autopay confirmation screen reports: the kind of change and its message.
 */
@Getter
@AllArgsConstructor
public class AutoPayConfirmationInfo implements Serializable {
    private final AutoPayConfirmation.Type type;
    /**
     * A string resource id, not text.
     */
    @StringRes
    private final int messageRes;
}
