/*
 * Fragment-side logic for the fingerprint login switch, acting as the presenter's View. createView
 * must run first, since it injects the fields used later. onViewCreated then wires the presenter,
 * the eligibility helper and the switch, and onFragmentOpened and onFragmentClosed open and close
 * the presenter. User changes to the switch go to the presenter, which sets the switch back
 * through showFingerprintEnabled and showFingerprintDisabled.
 */
package com.cyteria.cma.aepmobileapp.biometric;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import com.cyteria.cma.aepmobileapp.utils.FingerprintManagerFactory;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.customerapp.im.R;

import events.ActivityFragment;
import events.RemediationButtonContent;

import javax.inject.Inject;

public class BiometricLoginConfigurationView implements BiometricLoginConfigurationPresenter.View {

    @Inject
    BiometricLoginConfigurationPresenter presenter;


    @Inject
    FingerprintManagerFactory fingerprintManagerWrapper;

    @Inject
    FingerprintEligibilityHelper.FingerprintEligibilityHelperFactory fingerprintEligibilityHelperFactory;

    /**
     * Bound in onViewCreated and null before that, so the showFingerprint methods must not run
     * earlier.
     */
    private SwitchCompat fingerprintToggle;


    private void onToggleChanged(CompoundButton switchView, boolean isChecked) {
        // isPressed() makes sure only user presses are handled, not the setChecked calls
        // made by showFingerprintEnabled/showFingerprintDisabled
        if (switchView.isPressed()) {
            presenter.onFingerprintToggled(isChecked);
        }
    }


    @Override
    public void showFingerprintDisabled() {
        fingerprintToggle.setChecked(false);
    }

    @Override
    public void showFingerprintEnabled() {
        fingerprintToggle.setChecked(true);
        // Sent on every switch-on, including the initial state set by updateFingerprintToggle.
        presenter.sendEvent(new RemediationButtonContent());
    }

    public View createView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, @NonNull ServicePayment activity) {
        UiUtils.appComponentOfActivity(activity.getActivity()).inject(this);
        return inflater.inflate(R.layout.fragment_biometric_login_configuration, container, false);
    }

    public void onFragmentClosed(ServicePayment activity) {
        presenter.close();
    }

    public void onFragmentOpened(ServicePayment activity) {
        presenter.open();
        presenter.showFingerprintHeader();
        presenter.sendEvent(new ActivityFragment());
    }

    public void onViewCreated(@NonNull View contentView, Bundle savedInstanceState, @NonNull ServicePayment activity) {
        presenter.setView(this);

        // The helper must be set before updateFingerprintToggle reads it.
        presenter.setFingerprintEligibilityHelper(fingerprintEligibilityHelperFactory.createFingerprintEligibilityHelper(activity.getActivity()));
        fingerprintToggle = contentView.findViewById(R.id.fingerprint_toggle);
        // The initial state is applied before the listener is attached, so setting it never
        // reaches the presenter.
        presenter.updateFingerprintToggle();
        fingerprintToggle.setOnCheckedChangeListener((buttonView, isChecked) -> onToggleChanged(buttonView, isChecked));
    }
}
