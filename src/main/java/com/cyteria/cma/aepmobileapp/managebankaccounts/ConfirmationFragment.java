/*
 * Fragment shell that forwards its lifecycle callbacks to a ConfirmationFragmentImpl, passing
 * itself so the impl can reach the arguments and the host activity. Each super call runs before
 * the impl hook.
 */
package com.cyteria.cma.aepmobileapp.managebankaccounts;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.fragment.TouchForwardingFragment;

public class ConfirmationFragment extends TouchForwardingFragment {

    /**
     * One impl per fragment instance; it holds the injected presenter and acts as the back-press
     * handler.
     */
    private ConfirmationFragmentImpl impl = new ConfirmationFragmentImpl();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return impl.createView(inflater, container, savedInstanceState, this);
    }

    @Override
    public void onPause() {
        super.onPause();
        impl.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        impl.onResume(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        impl.onViewCreated(view, savedInstanceState, this);
    }
}
