/*
 * Maps an InputDialogType to a configured InputDialogFragment. Only PHONE_EDIT is handled, by
 * filling a new PhoneInputDialogFragment through InputDialogFragment.newInstance; any other type
 * returns null.
 */
package com.cyteria.cma.aepmobileapp.view.modal.input;

import androidx.fragment.app.FragmentActivity;

import app.command.StringCommand;

import com.cyteria.cma.aepmobileapp.view.modal.InputDialogParameters;

public class InputDialogFactory {

    public InputDialogFactory() {

    }

    public InputDialogFragment createDialog(FragmentActivity activity,
                                            StringCommand negativeCommand,
                                            StringCommand positiveCommand,
                                            InputDialogParameters parameters,
                                            InputDialogType type) {
        InputDialogFragment inputDialogFragment = null;
        // The equals check comes first, so a null type returns null instead of making the switch
        // throw a NullPointerException.
        if (InputDialogType.PHONE_EDIT.equals(type)) {
            //noinspection SwitchStatementWithTooFewBranches
            switch (type) {
                case PHONE_EDIT:
                    inputDialogFragment = InputDialogFragment.newInstance(activity,
                            parameters,
                            negativeCommand,
                            positiveCommand,
                            new PhoneInputDialogFragment());
                    break;
            }
        }
        return inputDialogFragment;
    }

}
