/*
 * Each call returns a new dialog with no arguments set; the caller supplies its content and shows
 * it.
 */
package com.cyteria.cma.aepmobileapp.view.modal.information;

/**
 * A hook for constructing the informational dialog, so the construction call can be swapped out.
 */
public class InformationalModalFactory {
    public InformationDialogFragment create() {
        return new InformationDialogFragment();
    }
}
