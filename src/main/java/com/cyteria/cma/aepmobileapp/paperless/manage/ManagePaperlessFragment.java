/*
 * Forwards view creation, view-created, resume and view destruction to the delegate, passing this
 * fragment each time. onDestroyView reaches the delegate too, because a fragment can outlive its
 * view and build a new one later.
 */
package com.cyteria.cma.aepmobileapp.paperless.manage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.fragment.TitledFragment;

/**
 * Thin shell for the paperless billing settings that forwards view creation and lifecycle calls to
 * ManagePaperlessBillingView.
 */
public class ManagePaperlessFragment extends TitledFragment {
    /**
     * One delegate per fragment instance, created along with it.
     */
    ManagePaperlessBillingView impl = new ManagePaperlessBillingView();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return impl.onCreateView(inflater, container, savedInstanceState, this);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        impl.onViewCreated(view, savedInstanceState, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        impl.onResume(this);
    }

    @Override
    public void onDestroyView() {
        // Super runs first, as in the other callbacks, and only then the delegate.
        super.onDestroyView();
        impl.onDestroyView(this);
    }
}
