package com.cyteria.cma.aepmobileapp.settings.accountpreferences;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.fragment.TouchForwardingFragment;

/**
 * Account Preferences Fragment
 */
public class AccountPreferencesFragmentQtn extends  TouchForwardingFragment {
    /**
     * One implementation object per fragment instance; every lifecycle callback below forwards to
     * it.
     */
    private final AccountPreferencesFragment impl = new AccountPreferencesFragment();

    /**
     * This is a callback that will be called after {@link #onCreate(Bundle)} and before
     * {@link #onViewCreated(View,
     * Bundle)}.
     *
     * @param savedInstanceState If non-null, this fragment is being re-created from a previous
     *                           saved state as given here.
     * @return Return the View for the fragment's UI.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is inflated without being attached to the container.
        return impl.createView(inflater, container, savedInstanceState, this);
    }

    /**
     * This is a callback that will be called when the fragment is no longer resumed.
     */
    @Override
    public void onPause() {
        // Base pause runs first, then the presenter is closed.
        super.onPause();
        impl.onPauseImpl(this);
    }

    /**
     * This is a callback that will be called when the fragment is visible to the user and
     * actively running.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Base resume runs first, so the presenter opens only once the fragment is resumed.
        impl.onResumeImpl(this);
    }

    /**
     * This is a callback that will be called after {@link #onCreateView(LayoutInflater, ViewGroup,
     * Bundle)} in the underlying lifecycle. Here you can perform initialization of your views now
     * that they are inflated.
     *
     * @param view  The View returned by {@link #onCreateView(LayoutInflater, ViewGroup, Bundle)}.
     */
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Base setup runs before the impl injects dependencies and binds the views.
        impl.onViewCreatedImpl(view, savedInstanceState, this);
    }

}
