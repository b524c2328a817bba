/*
 * Fragment shell that forwards its title and lifecycle callbacks to an EnergyUsageFragmentImpl,
 * passing itself so the helper can reach its activity and child fragment manager. Pausing closes
 * the presenter and resuming opens it again.
 */
package com.cyteria.cma.aepmobileapp.energy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.fragment.TitledFragment;

public class EnergyUsageFragment extends TitledFragment {

    private EnergyUsageFragmentImpl impl = new EnergyUsageFragmentImpl();

    @Override
    public int getTitleId2() {
        return impl.getTitleResource(this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return impl.createView(inflater, container, savedInstanceState, this);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The helper needs the fully created view here to find the pager and tab views.
        impl.onViewReady(view, savedInstanceState, this);
    }

    @Override
    public void onPause() {
        super.onPause();
        impl.onFragmentPaused(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        impl.onFragmentResumed(this);
    }
}
