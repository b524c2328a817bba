/*
 * Thin Fragment that forwards its lifecycle calls to a ProfileSettingsViewImpl helper, which
 * inflates the layout, injects dependencies and drives the presenter. Android calls onCreateView,
 * then onViewCreated, then onResume, so the helper is injected in handleViewCreated before
 * handleResume uses it.
 */
package com.cyteria.cma.aepmobileapp.settings.profile;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.fragment.TitledFragment;

public class ProfileSettingsFragment extends TitledFragment {

    private ProfileSettingsViewImpl impl = new ProfileSettingsViewImpl();

    @Override
    public int getTitleId2() {

        return impl.getTitleResource(this);
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        View returnValue = impl.createView(
                inflater,
                container,
                savedInstanceState,
                this);
        return returnValue;
    }

    @Override
    public void onPause() {

        // The superclass runs first in pause and resume, then the helper closes or reopens the
        // presenter.
        super.onPause();

        impl.handlePause(this);
    }

    @Override
    public void onResume() {

        super.onResume();

        impl.handleResume(this);
    }

    @Override
    public void onViewCreated(
            @NonNull View rootView,
            Bundle savedInstanceState) {

        super.onViewCreated(rootView, savedInstanceState);

        impl.handleViewCreated(
                rootView,
                savedInstanceState,
                this);
    }
}
