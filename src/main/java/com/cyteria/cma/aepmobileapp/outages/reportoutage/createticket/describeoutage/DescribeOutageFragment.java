/*
 * The delegate's methods have their own names (createView, onViewReady, onResumeScreen,
 * onPauseScreen), and each takes this fragment as its last argument. The view the delegate
 * inflates is returned unchanged as the fragment's view.
 */
package com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.describeoutage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.fragment.TitledFragment;

/**
 * Thin shell for the describe outage step that forwards view creation and lifecycle calls to
 * DescribeOutageScreenDelegate.
 */
public class DescribeOutageFragment extends TitledFragment {
    DescribeOutageScreenDelegate impl = new DescribeOutageScreenDelegate();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return impl.createView(inflater, container, savedInstanceState, this);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // The super call comes first, as Android requires, so the base class has seen the new view
        // before the delegate wires it.
        super.onViewCreated(view, savedInstanceState);
        impl.onViewReady(view, savedInstanceState, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        impl.onResumeScreen(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        impl.onPauseScreen(this);
    }
}
