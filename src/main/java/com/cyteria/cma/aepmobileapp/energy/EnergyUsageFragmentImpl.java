/*
 * Runs the energy usage screen for EnergyUsageFragment. onViewReady injects dependencies, attaches
 * itself to the presenter, sets an empty pager adapter and requests data. The presenter then calls
 * showEnergyUsage, which builds the over-time and monthly pages from one copied list and wires
 * either dot tabs or, with accessibility on, two page buttons. The view, viewPager and adapter
 * fields stay null until onViewReady runs, so it must come first.
 */
package com.cyteria.cma.aepmobileapp.energy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.cyteria.cma.aepmobileapp.accessibility.CmaAccessibilityManager;
import com.cyteria.cma.aepmobileapp.fragment.BaseInjectableFragment;
import com.cyteria.cma.aepmobileapp.service.ServiceBilledUsage;
import com.cyteria.cma.aepmobileapp.utils.FragmentFactory;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.cma.aepmobileapp.view.accountholder.AccountHolderBaseView;
import com.cyteria.customerapp.im.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import javax.inject.Inject;

public class EnergyUsageFragmentImpl  extends BaseInjectableFragment implements EnergyUsagePresenter.EnergyUsageView{

    @Inject
    EnergyUsagePresenter presenter;

    @Inject
    GraphPages.GraphPageChangeListenerFactory graphPageChangeListenerFactory;

    @Inject
    EnergyUsagePagerAdapter.EnergyUsagePagerAdapterFactory adapterFactory;

    @Inject
    FragmentFactory fragmentFactory;

    @Inject
    CmaAccessibilityManager cmaAccessibilityManager;

    private View view;
    private EnergyUsageFragment fragment;

    private EnergyUsagePagerAdapter adapter;
    private ViewPager viewPager;

    /**
     * The over-time button selects page 0 and the monthly button page 1, matching the order in
     * which showEnergyUsage adds the pages.
     */
    private void initTabButtons() {
        final Button overTimeButton = (Button) view.findViewById(R.id.over_time_button);
        final Button monthlyButton = (Button) view.findViewById(R.id.monthly_usage_button);

        overTimeButton.setOnClickListener(this::showOverTimeGraph);
        monthlyButton.setOnClickListener(this::showMonthlyGraph);
    }

    private void showOverTimeGraph(final View v) {
        this.viewPager.setCurrentItem(0);
    }

    private void showMonthlyGraph(final View v) {
        this.viewPager.setCurrentItem(1);
    }

    @Override
    public void showEnergyUsage(EnergyUsageList energyUsageList) {
        // Copied into a plain ArrayList, which both pages receive through the fragment factory.
        final ArrayList<ServiceBilledUsage> energyUsage =
                new ArrayList<>(energyUsageList);

        // when the tabs change, animate the page
        viewPager.addOnPageChangeListener(graphPageChangeListenerFactory.create(adapter));

        // container for the graphs, indicator buttons
        final UsageOverTimeFragment overTimePage = fragmentFactory.newFragmentWithParameter
                (UsageOverTimeFragment.class, energyUsage);
        final MonthlyUsageFragment monthlyUsagePage = fragmentFactory.newFragmentWithParameter(
                MonthlyUsageFragment.class, energyUsage);
        // Adding order fixes the positions: over-time is 0 and monthly is 1.
        adapter.addPage(overTimePage);
        adapter.addPage(monthlyUsagePage);
        adapter.notifyDataSetChanged();

        TabLayout tabLayout = (TabLayout) view.findViewById(R.id.tab_dot_layout);
        // With accessibility on, the dot tabs are hidden and explicit buttons take their place;
        // otherwise the tabs follow the pager and refresh when the adapter changes.
        if (cmaAccessibilityManager.isAccessibilityEnabled()) {
            LinearLayout tabAccessibilityButtonLayout = (LinearLayout) view.findViewById(R.id.accessibility_page_tabs);
            tabAccessibilityButtonLayout.setVisibility(View.VISIBLE);
            tabLayout.setVisibility(View.GONE);
            initTabButtons();
        } else {
            tabLayout.setupWithViewPager(viewPager, true);
        }
        // The first page is animated directly for 1000 ms, the same length as the adapter's
        // ANIMATION_DURATION.
        overTimePage.animate(1000);
    }

    public int getTitleResource(EnergyUsageFragment energyUsageFragment){
        return R.string.energy_usage;
    }

    /**
     * Inflates without attaching, since the fragment framework adds the returned view to the
     * container itself.
     */
    public View createView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, EnergyUsageFragment energyUsageFragment) {
        return inflater.inflate(R.layout.fragment_energy_usage_graph_pager, container, false);
    }


    public void onFragmentPaused(EnergyUsageFragment energyUsageFragment){
        presenter.close();
    }

    /**
     * Reopens the presenter on every resume and posts a navigation update.
     */
    public void onFragmentResumed(EnergyUsageFragment energyUsageFragment){
        presenter.open();
        presenter.navigateToEnergyUsage();
    }

    /**
     * Order matters: injection fills the presenter and factories, and the view is attached and the
     * adapter set on the pager before open() and requestEnergyUsage(), so a response finds every
     * field ready.
     */
    public void onViewReady(View view, Bundle savedInstanceState, EnergyUsageFragment energyUsageFragment){
        super.injectDependencies(view, savedInstanceState, energyUsageFragment);
        this.fragment = energyUsageFragment;
        this.view = view;
        UiUtils.appComponentOfActivity(energyUsageFragment.getActivity()).inject(this);

        presenter.attachView(this);

        adapter = adapterFactory.create(
                energyUsageFragment.getChildFragmentManager());

        viewPager =
                (ViewPager) view.findViewById(R.id.energy_usage_graph_pager);
        viewPager.setAdapter(adapter);

        presenter.open();

        presenter.requestEnergyUsage();

        AccountHolderBaseView mAccountHolderView = (AccountHolderBaseView) view.findViewById(R.id.account_holder_view);
        mAccountHolderView.setVisibility(View.GONE);
    }
}
