/*
 * Fragment shell that hands its title, view creation, view setup and presenter lifecycle to a
 * UsageDataFragment helper, passing itself to each call. The presenter is opened in onResume and
 * closed in onPause, so it is only active while the fragment is in the foreground.
 */
package com.cyteria.cma.aepmobileapp.usagedata;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.fragment.TitledFragment;

public class UsageDataFragment2 extends TitledFragment {
    UsageDataFragment impl = new UsageDataFragment();

    @Override
    public int getTitleId2() {
        return impl.getTitle(this);
    }

    /**
     * Gives callers the helper itself, so they can reach the state that the lifecycle methods set
     * up.
     */
    public UsageDataFragment getImpl() {
        return impl;
    }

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
        impl.openPresenter(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        impl.setUpView(view, savedInstanceState, this);
    }
}
