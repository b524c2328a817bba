/*
 * A fragment that hands each lifecycle callback to one ConfirmAccessViewDelegate. The delegate
 * inflates the layout, wires the presenter in onViewCreated, opens and configures it on resume,
 * and closes it on pause. Android calls onCreateView, onViewCreated and onResume in that order.
 */
package com.cyteria.cma.aepmobileapp.registration.confirmaccess;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.fragment.TouchForwardingFragment;

public class ConfirmAccessFragment extends TouchForwardingFragment {
    private ConfirmAccessViewDelegate impl = new ConfirmAccessViewDelegate();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return impl.createView(inflater, container, savedInstanceState, this);
    }

    @Override
    public void onPause() {
        super.onPause();
        impl.pauseView(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        impl.resumeView(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // bindViews must finish before onResume, because resumeView uses the presenter, account
        // and holder that it sets.
        impl.bindViews(view, savedInstanceState, this);
    }
}
