/*
 * Builds an input dialog from an InputDialogEvent by passing the event's negative and positive
 * commands, input parameters and dialog type to the factory. It then styles the dialog without a
 * title and shows it under the tag inputModalDialog.
 */
package com.cyteria.cma.aepmobileapp.activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.cyteria.cma.aepmobileapp.bus.modal.InputDialogEvent;
import com.cyteria.cma.aepmobileapp.view.modal.input.InputDialogFactory;
import com.cyteria.customerapp.im.R;

/**
 * Input modal dialog creation.
 */

public class InputModalDisplayer {

    InputDialogFactory cmaInputModalFactory = new InputDialogFactory();

    public void showInputDialog(FragmentActivity activity, FragmentManager fragmentManager, @NonNull InputDialogEvent event) {

        DialogFragment inputDialog = cmaInputModalFactory.createDialog(
                activity, event.getNegativeCommand(), event.getPositiveCommand(), event.getInputModalParameters(),event.getInputDialogType());
        // Uses the same untitled style as the informational dialog.
        inputDialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Theme_AppCompat_CmaDialog);
        inputDialog.show(fragmentManager, "inputModalDialog");

    }

}
