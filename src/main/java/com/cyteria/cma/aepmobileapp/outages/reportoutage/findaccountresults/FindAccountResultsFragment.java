/*
 * Outage-flow version of the shared find-account results screen, driven by a
 * FindAccountResultsHostFragment that forwards its lifecycle calls here. It puts in an outage
 * FindAccountResultsPresenter built from the injected bus and the host's ReportOutageFlowState.
 * View building and list handling are left to the superclass.
 */
package com.cyteria.cma.aepmobileapp.outages.reportoutage.findaccountresults;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.activity.FragmentStateAccessor;
import com.cyteria.cma.aepmobileapp.analytics.findaccount.FindAccountResultsPageView;
import com.cyteria.cma.aepmobileapp.outages.ReportOutageFlowState;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class FindAccountResultsFragment extends com.cyteria.cma.aepmobileapp.findaccount.findaccountresults.FindAccountResultsFragment {

    FindAccountResultsPresenter.FindAccountResultsPresenterFactory presenterFactory
            = new FindAccountResultsPresenter.FindAccountResultsPresenterFactory();

    @Inject
    EventBus bus;

    FindAccountResultsPresenter presenter;

    FragmentStateAccessor<ReportOutageFlowState> flowStateHolderProvider
            = new FragmentStateAccessor<>();

    /**
     * Returns the outage presenter, which is null until onCreateView has run.
     */
    @Override
    public com.cyteria.cma.aepmobileapp.findaccount.findaccountresults.FindAccountResultsPresenter getPresenter() {
        return presenter;
    }

    @NonNull
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, @NonNull FindAccountResultsHostFragment findAccountResultsFragment) {

        // Injection comes first because the presenter factory below is handed the bus field.
        UiUtils.appComponentOfActivity(findAccountResultsFragment.getActivity())
                .injectOutageFindAccountResultsFragment(this);

        // The flow state is read through the accessor from the host fragment, so the presenter
        // writes account and ticket data into the state the accessor returns for that host.
        presenter = presenterFactory.create(bus,
                flowStateHolderProvider.getState(findAccountResultsFragment));

        return super.createView(inflater, container, savedInstanceState, findAccountResultsFragment);
    }

    public void onStartView(FindAccountResultsHostFragment findAccountResultsFragment) {
        super.onPauseFragment(findAccountResultsFragment);
    }

    public void onPageShown(FindAccountResultsHostFragment findAccountResultsFragment) {
        super.onResumeFragment(findAccountResultsFragment);
        // Posts a page-view analytics event each time the page is shown.
        bus.post(new FindAccountResultsPageView());
    }

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }

    public void onViewReady(View view, Bundle savedInstanceState, FindAccountResultsHostFragment findAccountResultFragment) {
        super.onViewCreated(view, savedInstanceState, findAccountResultFragment);
    }
}
