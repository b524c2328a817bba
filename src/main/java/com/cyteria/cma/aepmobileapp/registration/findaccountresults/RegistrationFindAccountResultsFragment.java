/*
 * Registration version of the find-account results screen. It swaps in a registration presenter
 * through dependency injection, and ties the pause and resume callbacks to hiding and showing
 * commercial text and to posting a page-view analytics event. The presenter field is filled only
 * when onCreateView runs, so the lifecycle methods that use it depend on that call coming first.
 */
package com.cyteria.cma.aepmobileapp.registration.findaccountresults;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.analytics.findaccount.FindAccountResultsPageView;
import com.cyteria.cma.aepmobileapp.findaccount.findaccountresults.FindAccountResultsFragment;
import com.cyteria.cma.aepmobileapp.findaccount.findaccountresults.FindAccountResultsPresenter;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;

import javax.inject.Inject;

public class RegistrationFindAccountResultsFragment extends FindAccountResultsFragment {
    @Inject
    RegistrationFindAccountResultsPresenter presenter;

    @Override
    public FindAccountResultsPresenter getPresenter() {
        return presenter;
    }

    /**
     * Injection runs before super.createView, so the presenter field, and with it getPresenter(),
     * is set before the base class builds the view. The injector comes from the activity held by
     * remediationButtonContent.
     */
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container,
            Bundle savedInstanceState, @NonNull RemediationButtonContent remediationButtonContent) {
        UiUtils.appComponentOfActivity(remediationButtonContent.getActivity())
                .inject(this);
        return super.createView(layoutInflater, container, savedInstanceState, remediationButtonContent);
    }

    public void onPauseFragment(RemediationButtonContent remediationButtonContent) {
        // Pause hides the commercial text before the base pause runs, the reverse of the order
        // used on resume.
        presenter.onCommercialTextHidden();
        super.onPauseFragment(remediationButtonContent);
    }

    public void onResumeFragment(RemediationButtonContent remediationButtonContent) {
        // The base resume runs first, then the page-view event is posted, then the commercial text
        // is shown.
        super.onResumeFragment(remediationButtonContent);
        bus.post(new FindAccountResultsPageView());
        presenter.showCommercialText();
    }

    public void onViewCreated(View view, Bundle savedInstanceState,
            RemediationButtonContent remediationButtonContent) {
        super.onViewCreated(view, savedInstanceState, remediationButtonContent);
    }
}
