/*
 * Fragment that forwards inflation, view creation, pause and resume to one
 * AddElectricAccountConfirmationImpl. It passes itself along each time so the delegate can reach
 * the host activity.
 */
package com.cyteria.cma.aepmobileapp.manageelectricaccounts.addaccount.confirmation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.fragment.TouchForwardingFragment;

public class AddElectricAccountConfirmationFragment extends TouchForwardingFragment {
    private final AddElectricAccountConfirmationImpl impl
        = new AddElectricAccountConfirmationImpl();

    @Override
    public View onCreateView(
        @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return impl.inflateView(inflater, container, savedInstanceState, this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The base onPause runs first. The delegate then closes the presenter and drops the
        // back-press listener it registered.
        impl.handlePause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        impl.handleResume(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The delegate's setup must follow the base call. handleViewCreated injects the presenter
        // that handleResume later opens, and Android delivers onViewCreated before onResume.
        impl.handleViewCreated(view, savedInstanceState, this);
    }
}
