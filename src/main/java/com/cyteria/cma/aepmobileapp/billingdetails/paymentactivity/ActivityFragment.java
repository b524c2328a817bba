/*
 * Fragment that owns one PaymentActivityImpl and forwards view creation, setup, resume and pause
 * to it. The delegate's methods use their own names (createView, setupView, resumeView,
 * pauseView), so each callback has to be matched by hand when either side changes.
 */
package com.cyteria.cma.aepmobileapp.billingdetails.paymentactivity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.fragment.TitledFragment;

/**
 * Thin shell for the payment activity that forwards view creation and lifecycle calls to
 * PaymentActivityImpl.
 */
public class ActivityFragment extends TitledFragment {
    PaymentActivityImpl impl = new PaymentActivityImpl();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return impl.createView(inflater, container, savedInstanceState, this);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setup runs only once the superclass has handled onViewCreated.
        impl.setupView(view, savedInstanceState, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        impl.resumeView(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        impl.pauseView(this);
    }
}
