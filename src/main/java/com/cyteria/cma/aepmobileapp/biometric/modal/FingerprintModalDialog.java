/*
 * Gives the generic information dialog a fingerprint implementation and ties fingerprint listening
 * to the dialog's lifecycle. show only stores the parameters and hands the event bus to the
 * implementation, so it has to run before the dialog resumes. Each onResume then starts a fresh
 * authentication, and each onPause cancels it and dismisses the dialog.
 */
package com.cyteria.cma.aepmobileapp.biometric.modal;

import com.cyteria.cma.aepmobileapp.view.modal.DialogParameters;
import com.cyteria.cma.aepmobileapp.view.modal.information.InformationDialogFragment;
import com.cyteria.cma.aepmobileapp.view.modal.information.InformationDialogImpl;

import org.greenrobot.eventbus.EventBus;

public class FingerprintModalDialog extends InformationDialogFragment {

    @Override
    protected InformationDialogImpl createImpl() {
        return new FingerprintModalFragment();
    }

    public void show(DialogParameters parameters, EventBus bus) {
        super.setParameters(parameters);
        getFingerprintFragment().setEventBus(bus);
    }

    /**
     * The cast assumes impl holds the FingerprintModalFragment built by createImpl; any other
     * implementation would throw ClassCastException here.
     */
    private FingerprintModalFragment getFingerprintFragment() {
        return (FingerprintModalFragment) impl;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancelling on pause means the sensor is never left listening while the dialog is in the
        // background.
        getFingerprintFragment().dismissFingerprintDialog(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        getFingerprintFragment().startFingerprintListening(this);
    }

    public static class FingerprintModalFactory {

        public FingerprintModalDialog create() {
            FingerprintModalDialog dialog = new FingerprintModalDialog();
            return dialog;
        }
    }
}
