/*
 * Lifecycle order drives the delegate: onCreateView has it build the layout, onViewCreated has it
 * set that layout up, and each onResume tells it the screen is showing; every call also passes
 * this fragment along.
 */
package com.cyteria.cma.aepmobileapp.registration.confirmation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.fragment.TitledFragment;

/**
 * Thin shell for the end of registration that forwards view creation and lifecycle calls to
 * ConfirmationView.
 */
public class ConfirmationFragment extends TitledFragment {
    /**
     * Created with the fragment, so one view object serves every call for this fragment instance.
     */
    ConfirmationView impl = new ConfirmationView();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return impl.createView(inflater, container, savedInstanceState, this);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        impl.setUpViews(view, savedInstanceState, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        impl.onScreenResumed(this);
    }
}
