/*
 * Manage Electric Accounts variant of the find-account results screen, driven by a host fragment
 * that passes itself along with each view and lifecycle call it forwards. The view-creation call
 * injects the dependencies, including this package's presenter, before the base setup runs, and
 * getPresenter hands that instance to the base class. Pause and resume bracket the presenter's
 * commercial text, and each resume also posts a page-view analytics event.
 */
package com.cyteria.cma.aepmobileapp.manageelectricaccounts.findaccountresults;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.analytics.findaccount.FindAccountResultsPageView;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;

import javax.inject.Inject;

/**
 * Specialization of {@code FindAccountResultsFragment} base for Manage Electric Accounts
 */
public class FindAccountResultsFragment extends com.cyteria.cma.aepmobileapp.findaccount.findaccountresults.FindAccountResultsFragment {

    @Inject
    FindAccountResultsPresenter presenter;

    @Override
    public com.cyteria.cma.aepmobileapp.findaccount.findaccountresults.FindAccountResultsPresenter getPresenter() {
        return presenter;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, @NonNull FindAccountResultsHostFragment fragment) {
        // Injection must come first, because the presenter field stays null until the activity's
        // app component fills it, and the base view setup follows right after.
        UiUtils.appComponentOfActivity(fragment.getActivity()).inject(this);
        return super.createView(inflater, container, savedInstanceState, fragment);
    }

    /**
     * Hides the commercial text before handing off to the base fragment's pause.
     */
    public void onPause(FindAccountResultsHostFragment fragment) {
        presenter.onCommercialTextHidden();
        super.onPauseFragment(fragment);
    }

    public void onResume(FindAccountResultsHostFragment fragment) {
        super.onResumeFragment(fragment);
        presenter.showCommercialText();
        bus.post(new FindAccountResultsPageView());
    }

    public void onViewCreated(View view, Bundle savedInstanceState, FindAccountResultsHostFragment fragment) {
        super.onViewCreated(view, savedInstanceState, fragment);
    }

}
