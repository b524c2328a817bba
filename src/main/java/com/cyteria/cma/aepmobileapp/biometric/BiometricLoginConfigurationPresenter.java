/*
 * Drives the fingerprint login switch. The view reports user toggles through onFingerprintToggled.
 * Turning the switch on posts either the registration dialog, when a fingerprint is enrolled, or a
 * dialog linking to security settings. Turning it off posts a disable dialog and a removal event.
 * Outcomes come back as bus events: success saves the current refresh token and turns the switch
 * on, a cancel turns it off, and key errors remove stored data and retry the routing. setView and
 * setFingerprintEligibilityHelper must be called before the other public methods or subscribers
 * run, since those dereference them.
 */
package com.cyteria.cma.aepmobileapp.biometric;

import android.content.Intent;
import android.provider.Settings;

import com.cyteria.cma.aepmobileapp.bus.biometric.BiometricDialogEvent;
import com.cyteria.cma.aepmobileapp.bus.biometric.FingerprintAuthenticationSuccessEvent;
import com.cyteria.cma.aepmobileapp.bus.biometric.FingerprintKeySecurityErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.biometric.InvalidFingerprintKeyErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.biometric.RegisterFingerprintCanceledEvent;
import com.cyteria.cma.aepmobileapp.bus.biometric.RemoveFingerprintAuthenticationEvent;
import com.cyteria.cma.aepmobileapp.bus.biometric.SaveRefreshTokenForFingerprintAuthenticationEvent;
import com.cyteria.cma.aepmobileapp.bus.flow.HeaderTextUpdateEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.presenter.BasePresenter;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;
import com.cyteria.customerapp.im.R;

import app.dialogs.DisableFingerprintsDialog;
import app.dialogs.NoFingerprintsDialog;
import app.dialogs.RegisterFingerprintDialog;

import events.FingerprintSuccessContent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BiometricLoginConfigurationPresenter extends BasePresenter {


    /**
     * Switch state the presenter asks the screen to show.
     */
    interface View {
        void showFingerprintDisabled();
        void showFingerprintEnabled();
    }
    /**
     * Set later through setFingerprintEligibilityHelper, not the constructor, and null until then.
     */
    private FingerprintEligibilityHelper fingerprintEligibilityHelper;

    private View view;

    private UserProfile serviceContext;

    private IntentFactory intentFactory;

    public BiometricLoginConfigurationPresenter(EventBus bus, UserProfile serviceContext, IntentFactory intentFactory) {
        super(bus);
        this.serviceContext = serviceContext;
        this.intentFactory = intentFactory;
    }

    /**
     * Picks the next step after the switch is turned on or after a key error. An enrolled
     * fingerprint gets the registration dialog; otherwise the user is sent toward system security
     * settings.
     */
    private void routeFingerprintAuthentication() {
        if (fingerprintEligibilityHelper.isFingerprintEnrolled()) {
            showBiometricDialog();
        } else {
            openSecuritySettings();
        }
    }

    private void removeFingerprintAuthentication() {
        bus.post(new NotificationEvent(new DisableFingerprintsDialog()));
        bus.post(new RemoveFingerprintAuthenticationEvent());
    }


    private void showBiometricDialog() {
        bus.post(new BiometricDialogEvent(new RegisterFingerprintDialog()));
    }

    private void openSecuritySettings() {

        Intent launchSettingsIntent = intentFactory.newActionIntent(Settings.ACTION_SECURITY_SETTINGS);

        bus.post(new NotificationEvent(new NoFingerprintsDialog(launchSettingsIntent)));

    }


    /**
     * The initial switch state depends only on whether the refresh token entry exists in
     * preferences, not on enrolment or on the crypto key.
     */
    public void updateFingerprintToggle() {

        if (fingerprintEligibilityHelper.isFingerprintRefreshTokenStored()) {
            view.showFingerprintEnabled();
        } else {
            view.showFingerprintDisabled();
        }
    }


    public void setFingerprintEligibilityHelper(FingerprintEligibilityHelper fingerprintEligibilityHelper) {
        this.fingerprintEligibilityHelper = fingerprintEligibilityHelper;
    }
    public void showFingerprintHeader() {
        bus.post(new HeaderTextUpdateEvent(R.string.fingerprint_login));
    }

    /**
     * Stores the refresh token of the current session for later fingerprint login;
     * getAuthentication() is dereferenced directly, so an authenticated session must exist here.
     */
    @Subscribe
    public void onFingerprintAuthenticationSuccessEvent(FingerprintAuthenticationSuccessEvent event) {
        String refreshToken = serviceContext.getAuthentication().getRefreshToken();
        bus.post(new SaveRefreshTokenForFingerprintAuthenticationEvent(refreshToken));
        sendEvent(new FingerprintSuccessContent());
        view.showFingerprintEnabled();
    }

    /**
     * Clears the stored fingerprint data, then routes again so the user can register afresh; the
     * invalid-key handler below does the same.
     */
    @Subscribe
    public void onFingerprintKeySecurityErrorEvent(FingerprintKeySecurityErrorEvent event) {
        bus.post(new RemoveFingerprintAuthenticationEvent());
        routeFingerprintAuthentication();
    }

    @Subscribe
    public void onInvalidFingerprintKeyErrorEvent(InvalidFingerprintKeyErrorEvent event) {
        bus.post(new RemoveFingerprintAuthenticationEvent());
        routeFingerprintAuthentication();
    }

    @Subscribe
    public void onRegisterFingerprintCanceledEvent(RegisterFingerprintCanceledEvent event) {
        view.showFingerprintDisabled();
    }

    public void setView(View view) {
        this.view = view;
    }

    public void onFingerprintToggled(boolean isChecked) {

        if (isChecked) {
            // The switch is held off until FingerprintAuthenticationSuccessEvent turns it on, so a
            // cancelled registration leaves it off.
            view.showFingerprintDisabled();
            routeFingerprintAuthentication();
        } else {
            removeFingerprintAuthentication();
        }
    }

}
