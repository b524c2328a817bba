/*
 * Hosts the outage comments screen by passing each lifecycle callback on to a
 * CommentsScreenDelegate. In onViewCreated the delegate inflates nothing further: it injects
 * dependencies, builds the presenter and wires the fields. The presenter is opened on resume and
 * closed on pause, so onViewCreated must have run before those callbacks reach the delegate.
 */
package com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.comments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.utils.GatedFragment;

/**
 * Comments Fragment for Outages.
 */
public class CommentsFragment extends GatedFragment {
    /**
     * There is one delegate per fragment instance, and it keeps the presenter between lifecycle
     * callbacks.
     */
    private CommentsScreenDelegate impl = new CommentsScreenDelegate();

    @Override
    public View onCreateView(
        @NonNull LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState) {
        return impl.createView(inflater, container, savedInstanceState, this);
    }

    @Override
    public void onPause() {
        super.onPause();
        impl.onPauseScreen(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        impl.onResumeScreen(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        impl.onViewReady(view, savedInstanceState, this);
    }
}
