/*
 * Fragment shell that owns one AddBankAccountView and forwards view creation, setup, resume and
 * pause to it under the view's own method names, passing itself along. Each callback runs the
 * framework's super method first.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.addbankaccount;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.fragment.TitledFragment;

/**
 * Thin shell for the add bank account form that forwards view creation and lifecycle calls to
 * AddBankAccountView.
 */
public class AddBankAccountFragment extends TitledFragment {
    /**
     * Created with the fragment, so each fragment instance has its own form view object.
     */
    AddBankAccountView impl = new AddBankAccountView();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return impl.createView(inflater, container, savedInstanceState, this);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        impl.setUpView(view, savedInstanceState, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the foreground, not just the first.
        impl.resumeScreen(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        impl.pauseScreen(this);
    }
}
