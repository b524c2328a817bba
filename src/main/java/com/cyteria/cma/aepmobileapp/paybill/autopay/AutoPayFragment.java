/*
 * Fragment shell that owns one AutoPayFragmentImpl and passes itself with each callback so the
 * impl can reach the fragment. Each framework callback calls super first and then the impl.
 */
package com.cyteria.cma.aepmobileapp.paybill.autopay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.fragment.TitledFragment;

/**
 * Thin shell for the automatic payment settings that forwards view creation and lifecycle calls to
 * AutoPayFragmentImpl.
 */
public class AutoPayFragment extends TitledFragment {
    /**
     * Created with the fragment, so a recreated fragment starts with a fresh impl that holds no
     * earlier state.
     */
    AutoPayFragmentImpl impl = new AutoPayFragmentImpl();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return impl.createView(inflater, container, savedInstanceState, this);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        impl.initialize(view, savedInstanceState, this);
    }

    @Override
    public void onStart() {
        super.onStart();
        impl.onFragmentStart(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        impl.onFragmentStop(this);
    }
}
