/*
 * Turns overlay actions into bus events. Dismissal posts one event. Loading opens the presenter
 * and posts a loading indicator with the fingerprint-data message. When the loading animation
 * ends, it asks for the register-fingerprint dialog, hides the indicator and closes again.
 */
package com.cyteria.cma.aepmobileapp.biometric.overlay;

import com.cyteria.cma.aepmobileapp.bus.biometric.BiometricDialogEvent;
import com.cyteria.cma.aepmobileapp.bus.biometric.DismissFingerprintEnrollmentOverlayEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.presenter.BasePresenter;
import com.cyteria.customerapp.im.R;

import app.dialogs.LoadingAnimationEndEvent;
import app.dialogs.RegisterFingerprintDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FingerprintOverlayPresenter extends BasePresenter {

    public FingerprintOverlayPresenter(EventBus bus) {
        super(bus);
    }

    public void dismissOverlay() {
        this.bus.post(new DismissFingerprintEnrollmentOverlayEvent());
    }

    public void showLoadingIndicator() {
        // The open here pairs with close in onLoadingIndicatorAnimationDidEndEvent, so each
        // loading run opens once and closes once.
        this.open();

        this.bus.post(new ShowLoadingIndicatorEvent(R.string.loading_fingerprint_data));
    }

    @Subscribe
    public void onLoadingIndicatorAnimationDidEndEvent(LoadingAnimationEndEvent event) {
        // The register dialog is posted before the indicator is hidden, then the presenter closes.
        this.bus.post(new BiometricDialogEvent(new RegisterFingerprintDialog()));
        this.bus.post(new HideLoadingIndicatorEvent());

        this.close();
    }
}
