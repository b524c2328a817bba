/*
 * Fragment for the biometric login setting that owns one BiometricLoginConfigurationView. It
 * forwards view creation, and it maps resume to onFragmentOpened and pause to onFragmentClosed, so
 * the delegate is told each time the screen becomes visible or stops being visible.
 */
package com.cyteria.cma.aepmobileapp.biometric;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.fragment.TitledFragment;

/**
 * Thin shell for the biometric login setting that forwards view creation and lifecycle calls to
 * BiometricLoginConfigurationView.
 */
public class ServicePayment extends TitledFragment {
    BiometricLoginConfigurationView impl = new BiometricLoginConfigurationView();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return impl.createView(inflater, container, savedInstanceState, this);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        impl.onViewCreated(view, savedInstanceState, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on every resume, not only the first, so onFragmentOpened runs again after each
        // return to the screen.
        impl.onFragmentOpened(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        impl.onFragmentClosed(this);
    }
}
