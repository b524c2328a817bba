/*
 * Fragment shell that forwards view creation, view setup, resume and pause to a
 * ManageElectricAccountsFragment instance, passing itself so the delegate can act on the real
 * fragment.
 */
package com.cyteria.cma.aepmobileapp.manageelectricaccounts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.fragment.TouchForwardingFragment;

public class ManageElectricAccountsFragment2 extends TouchForwardingFragment {
    /**
     * One delegate per fragment instance, created with the field, so all four callbacks share its
     * state.
     */
    private final ManageElectricAccountsFragment impl = new ManageElectricAccountsFragment();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return impl.createView(inflater, container, savedInstanceState, this);
    }

    @Override
    public void onPause() {
        super.onPause();
        impl.closePresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Opening on resume and closing on pause pairs each open with a close across repeated
        // foreground cycles.
        impl.openPresenter(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        impl.setupViews(view, savedInstanceState, this);
    }
}
