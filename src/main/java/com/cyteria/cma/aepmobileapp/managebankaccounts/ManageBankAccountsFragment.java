/*
 * Thin fragment that hands view creation, view setup and resume refresh to a
 * ManageBankAccountsFragmentImpl it owns. It passes itself along so the impl can read its context,
 * activity and flow state. Android calls onCreateView, then onViewCreated, then onResume.
 */
package com.cyteria.cma.aepmobileapp.managebankaccounts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.fragment.TouchForwardingFragment;

public class ManageBankAccountsFragment extends TouchForwardingFragment {

    private final ManageBankAccountsFragmentImpl impl = new ManageBankAccountsFragmentImpl();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return impl.createView(inflater, container, savedInstanceState, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        impl.refreshOnResume(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setup runs once per created view, so the header it adds is not repeated by later
        // resumes.
        impl.setupViews(view,savedInstanceState,this);

    }


}
