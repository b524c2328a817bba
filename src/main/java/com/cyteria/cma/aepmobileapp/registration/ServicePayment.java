/*
 * Fragment shell that owns one ConfirmEmailFragment. Resume starts its flow and pause closes it,
 * so the flow is active only while the fragment is in the foreground. Creation and view setup are
 * forwarded as they are, each after the framework's super call.
 */
package com.cyteria.cma.aepmobileapp.registration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.fragment.TitledFragment;

/**
 * Thin shell for the confirm email step of registration that forwards view creation and lifecycle calls to
 * ConfirmEmailFragment.
 */
public class ServicePayment extends TitledFragment {
    ConfirmEmailFragment impl = new ConfirmEmailFragment();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return impl.onCreateView(inflater, container, savedInstanceState, this);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        impl.onViewCreated(view, savedInstanceState, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on every resume, so startFlow must cope with running again after closeFlow.
        impl.startFlow(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        impl.closeFlow(this);
    }
}
