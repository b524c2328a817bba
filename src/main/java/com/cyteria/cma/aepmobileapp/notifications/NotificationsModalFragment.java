/*
 * A dialog fragment that forwards onCreate, onCreateView and onViewCreated to its own
 * NotificationsModalDelegate, passing itself each time so the delegate can style and inspect it.
 */
package com.cyteria.cma.aepmobileapp.notifications;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialogFragment;

public class NotificationsModalFragment extends AppCompatDialogFragment {
    private NotificationsModalDelegate impl;

    public NotificationsModalFragment() {
        // Each fragment instance owns one delegate created with it, so state held by the delegate
        // lives exactly as long as the fragment.
        impl = new NotificationsModalDelegate();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate runs first, and the delegate then sets the style before the dialog is
        // created.
        impl.onFragmentCreate(savedInstanceState, this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        return impl.onFragmentCreateView(inflater, container, savedInstanceState, this);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        impl.onFragmentViewCreated(view, savedInstanceState, this);
    }
}
