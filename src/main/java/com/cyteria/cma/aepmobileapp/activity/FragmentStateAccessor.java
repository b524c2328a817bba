package com.cyteria.cma.aepmobileapp.activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * This class provides a means of getting the current flow state from a fragment.
 */

public class FragmentStateAccessor<T> {

    /**
     * The fragment must be attached to a FlowBaseActivity. Otherwise getActivity is null or the
     * cast fails.
     */
    private FlowBaseActivity getFlowActivity(@NonNull Fragment fragment) {
        return (FlowBaseActivity) fragment.getActivity();
    }

    public FlowViewState<T> getPresenter(Fragment fragment) {
        return (FlowViewState<T>) getFlowActivity(fragment).getActivityDelegate();
    }

    public T getState(Fragment fragment) {
        return getPresenter(fragment).getState();
    }
}
