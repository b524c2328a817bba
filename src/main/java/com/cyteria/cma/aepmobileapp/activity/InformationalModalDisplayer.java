/*
 * Shows an information dialog. A new fragment from the factory receives the given parameters, gets
 * the untitled dialog style and is shown through the given fragment manager under the tag
 * modalDialog.
 */
package com.cyteria.cma.aepmobileapp.activity;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.cyteria.cma.aepmobileapp.view.modal.DialogParameters;
import com.cyteria.cma.aepmobileapp.view.modal.information.InformationDialogFragment;
import com.cyteria.cma.aepmobileapp.view.modal.information.InformationalModalFactory;
import com.cyteria.customerapp.im.R;

/**
 * Modal dialog creation.
 */

public class InformationalModalDisplayer {

    InformationalModalFactory cmaInformationalModalFactory = new InformationalModalFactory();

    public void showInformationalModal (DialogParameters infoDialogParams, FragmentManager
                                        fragmentManager) {

        InformationDialogFragment informationalDialog = cmaInformationalModalFactory.create();
        informationalDialog.setParameters(infoDialogParams);
        // The style has to be set before show for it to take effect on the dialog.
        informationalDialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style
                .Theme_AppCompat_CmaDialog);
        informationalDialog.show(fragmentManager, "modalDialog");
    }
}
