/*
 * Android calls the four lifecycle methods here, and each one forwards to the
 * FindAccountContainerFragment held in impl, passing this fragment as the host. Each shell
 * instance creates its own delegate, so delegate state lasts only as long as this fragment object.
 */
package com.cyteria.cma.aepmobileapp.findaccount.findaccountcontainer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.fragment.TitledFragment;

/**
 * Thin shell for the find-account tabs that forwards view creation and lifecycle calls to
 * FindAccountContainerFragment.
 */
public class FindAccountContainerFragment2 extends TitledFragment {
    FindAccountContainerFragment impl = new FindAccountContainerFragment();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return impl.createFragmentView(inflater, container, savedInstanceState, this);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // super runs first, then the delegate wires up the view it returned from
        // createFragmentView.
        impl.setUpViews(view, savedInstanceState, this);
    }

    @Override
    public void onStart() {
        super.onStart();
        impl.onStartFragment(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The framework's own onStop finishes before the delegate's onStopFragment runs.
        impl.onStopFragment(this);
    }
}
