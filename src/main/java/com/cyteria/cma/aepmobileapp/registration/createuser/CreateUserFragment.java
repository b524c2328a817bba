/*
 * Hosts the create-user screen by passing each lifecycle callback to a CreateUserView that this
 * fragment instance owns. It passes itself along so the view can read the arguments and the host
 * activity, and each override calls super before the view method.
 */
package com.cyteria.cma.aepmobileapp.registration.createuser;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.fragment.TouchForwardingFragment;

public class CreateUserFragment extends TouchForwardingFragment {
    private CreateUserView impl = new CreateUserView();

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        return impl.createView(inflater, container, savedInstanceState, this);
    }

    @Override
    public void onPause() {
        super.onPause();
        impl.onScreenPaused(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        impl.onScreenResumed(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView and before onResume, so the injection in setUpViews is done
        // before onScreenResumed uses the presenter and bus.
        impl.setUpViews(view, savedInstanceState, this);
    }
}
