/*
 * Wraps the confirmation info in a single Serializable value so the screen receives it as one
 * argument.
 */
package com.cyteria.cma.aepmobileapp.paybill.autopay;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Fragment parameter of the autopay confirmation screen.
 */
@Getter
@AllArgsConstructor
public class AutoPayConfirmationParams implements Serializable {
    private final AutoPayConfirmationInfo confirmationInfo;
}
