/*
 * @Data gives a constructor and a getter for the final message resource id, plus value-based
 * equals and hashCode.
 */
package com.cyteria.cma.aepmobileapp.managebankaccounts;

import androidx.annotation.StringRes;

import java.io.Serializable;

import lombok.Data;

/**
 * What the bank-account confirmation screen says happened.
 */
@Data
public class ConfirmationArgs implements Serializable {
    @StringRes
    private final int message;
}
