/*
 * Thin fragment for the account summary screen. The title lookup, view inflation and each
 * overridden lifecycle callback go to one AccountSummaryViewImpl, which receives the fragment
 * itself. Pause, resume and view-created call super first, so the framework finishes its own
 * handling before the helper acts.
 */
package com.cyteria.cma.aepmobileapp.myaccount;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.fragment.TitledFragment;

public class AccountSummaryFragment extends TitledFragment {

    @Override
    public int getTitleId2() {
        return impl.getTitleResource(this);
    }

    /**
     * Built when the fragment is constructed, so it already exists when getTitleId2 runs, even
     * though it is declared below that method.
     */
    private final AccountSummaryViewImpl impl = new AccountSummaryViewImpl();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return impl.inflateAccountSummaryView(inflater, container, savedInstanceState, this);
    }

    @Override
    public void onPause() {
        super.onPause();
        impl.onPresenterClose(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        impl.onScreenResume(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        impl.initializeView(view, savedInstanceState, this);
    }
}
