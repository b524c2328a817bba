package com.cyteria.cma.aepmobileapp.usagedata;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.fragment.TitledFragment;

/**
 * Thin shell for the bill comparison that forwards view creation and lifecycle calls to
 * UsageBillComparisonFragment.
 */
public class BillComparissionFragment extends TitledFragment {
    UsageBillComparisonFragment impl = new UsageBillComparisonFragment();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return impl.createView(inflater, container, savedInstanceState, this);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        impl.initView(view, savedInstanceState, this);
    }

    @Override
    public void onResume() {
        super.onResume();
        impl.startPresenter(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        impl.closePresenter(this);
    }
}
