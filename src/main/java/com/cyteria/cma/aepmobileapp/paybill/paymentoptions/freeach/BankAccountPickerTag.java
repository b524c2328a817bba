/*
 * Two tags keep the new-payment and edit pickers apart when looking up the sheet.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach;

/**
 * Fragment tags of the bank account picker sheet: one for a new payment, one for editing.
 */
public enum BankAccountPickerTag {
    BANK_ACCOUNT_PICKER,
    EDIT_BANK_ACCOUNT_PICKER
}
