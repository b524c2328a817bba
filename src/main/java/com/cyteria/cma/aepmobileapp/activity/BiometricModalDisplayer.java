/*
 * Shows a biometric prompt: each call gets a fingerprint modal from the factory, hands it the
 * dialog parameters and bus, then adds it through the given FragmentManager under the tag
 * biometric_dialog.
 */
package com.cyteria.cma.aepmobileapp.activity;

import androidx.fragment.app.FragmentManager;

import com.cyteria.cma.aepmobileapp.biometric.modal.FingerprintModalDialog;
import com.cyteria.cma.aepmobileapp.biometric.modal.FingerprintModalDialog.FingerprintModalFactory;
import com.cyteria.cma.aepmobileapp.view.modal.DialogParameters;

import org.greenrobot.eventbus.EventBus;

public class BiometricModalDisplayer {

  FingerprintModalFactory factory = new FingerprintModalFactory();

  public void showBiometricDialog(DialogParameters dialogParameters, FragmentManager fragmentManager, EventBus bus) {
    FingerprintModalDialog modal = factory.create();
    modal.show(dialogParameters, bus);
    modal.show(fragmentManager, "biometric_dialog");
  }

}
