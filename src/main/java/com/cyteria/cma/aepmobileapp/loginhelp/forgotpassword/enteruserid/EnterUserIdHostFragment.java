/*
 * Android's view and visibility callbacks arrive here and go on to the EnterUserIdFragment in
 * impl, with this fragment as the host. Each shell instance creates its own delegate when it is
 * constructed.
 */
package com.cyteria.cma.aepmobileapp.loginhelp.forgotpassword.enteruserid;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.fragment.TitledFragment;

/**
 * Thin shell for the enter user id step of password reset that forwards view creation and lifecycle calls to
 * EnterUserIdFragment.
 */
public class EnterUserIdHostFragment extends TitledFragment {
    EnterUserIdFragment impl = new EnterUserIdFragment();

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
        // The delegate's onResume runs after the framework's, so the fragment is already resumed
        // by then.
        impl.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause is forwarded the same way, after the framework's own onPause.
        impl.onPause(this);
    }
}
