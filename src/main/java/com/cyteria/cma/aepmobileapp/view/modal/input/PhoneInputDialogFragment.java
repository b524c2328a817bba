/*
 * Picks PhoneInputDialogImpl in the no-argument constructor, so a fragment recreated by the system
 * gets the same behaviour.
 */
package com.cyteria.cma.aepmobileapp.view.modal.input;

/**
 * Input dialog for a phone number; its confirm button is enabled only for a valid number.
 */
public class PhoneInputDialogFragment extends InputDialogFragment {
    public PhoneInputDialogFragment() {
        impl = new PhoneInputDialogImpl();
    }
}
