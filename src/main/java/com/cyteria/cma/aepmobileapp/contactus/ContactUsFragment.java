/*
 * Titled contact screen that hands each lifecycle step, together with itself, to a
 * ContactUsFragmentImpl created in its constructor. onCreateView inflates the layout.
 * onViewCreated then lets the helper inject its dependencies and bind the views. onResume opens
 * and resumes the presenter, and onPause closes it. The helper's injected fields stay null until
 * onViewCreated has run, so the later lifecycle calls depend on that order.
 */
package com.cyteria.cma.aepmobileapp.contactus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.fragment.TitledFragment;

/**
 * A fragment to show customer service phone numbers and the email support link.
 */
public class ContactUsFragment extends TitledFragment {

    private ContactUsFragmentImpl impl;

    public ContactUsFragment() {
        impl = new ContactUsFragmentImpl();
    }

    @Override
    public int getTitleId2() {
        return impl.getTitleResId(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        return impl.createView(inflater, container, savedInstanceState, this);
    }

    @Override
    public void onPause() {
        super.onPause();
        impl.pausePresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        impl.resumePresenter(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        impl.initViews(view, savedInstanceState, this);
    }
}
