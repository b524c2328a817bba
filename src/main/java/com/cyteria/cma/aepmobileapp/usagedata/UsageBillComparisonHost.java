/*
 * Fragment shell that runs the superclass version of onCreateView and onViewCreated, then forwards
 * each call to its ErrorFullscreenFragment helper, passing itself as host.
 */
package com.cyteria.cma.aepmobileapp.usagedata;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.fragment.TouchForwardingFragment;

public class UsageBillComparisonHost extends TouchForwardingFragment {

    ErrorFullscreenFragment impl = new ErrorFullscreenFragment();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The superclass onCreateView result is dropped; only the helper's view is returned.
        return impl.onCreateView(inflater, container, savedInstanceState, this);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        impl.onViewCreated(view, savedInstanceState, this);
    }
}
