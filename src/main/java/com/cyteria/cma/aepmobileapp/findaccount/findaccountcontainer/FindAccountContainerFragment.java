/*
 * Builds the find-account screen as a helper that a FindAccountContainerFragment2 host drives,
 * passing itself into each lifecycle call. createFragmentView must run first, because it injects
 * the factories and the bus that the other methods use. setUpViews then creates the presenter from
 * the host's flow state, fills a tab pager with three search pages and installs a back-press
 * listener. onStartFragment and onStopFragment open and close that presenter, so both need
 * setUpViews to have assigned it. Tab changes hide the keyboard, and back presses hide the
 * presenter's stepper.
 */
package com.cyteria.cma.aepmobileapp.findaccount.findaccountcontainer;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.cyteria.cma.aepmobileapp.activity.BaseActivity;
import com.cyteria.cma.aepmobileapp.activity.FlowBaseActivity;
import com.cyteria.cma.aepmobileapp.activity.FragmentStateAccessor;
import com.cyteria.cma.aepmobileapp.findaccount.FindAccountActivityBase;
import com.cyteria.cma.aepmobileapp.findaccount.findbyaccountnumber.FindByAccountNumberFragment;
import com.cyteria.cma.aepmobileapp.findaccount.findbyaddress.FindByAddressFragment;
import com.cyteria.cma.aepmobileapp.findaccount.findbyphone.FindByPhoneFragment;
import com.cyteria.cma.aepmobileapp.fragment.FragmentTabAdapter;
import com.cyteria.cma.aepmobileapp.utils.AnimationFactory;
import com.cyteria.cma.aepmobileapp.utils.TabPagerAdapterFactory;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.cma.aepmobileapp.view.networkerror.NetworkErrorView;
import com.cyteria.customerapp.im.R;
import com.google.android.material.tabs.TabLayout;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class FindAccountContainerFragment {

    @Inject
    public AnimationFactory animationFactory;

    @Inject
    TabPagerAdapterFactory pagerAdapterFactory;

    @Inject
    public EventBus bus;

    @Inject
    public NetworkErrorView.NetworkErrorViewFactory networkErrorViewFactory;

    @Inject
    FindAccountContainerPresenterFactory findAccountContainerPresenterFactory;

    /**
     * Supplies the flow state object whose concrete class decides which presenter subclass the
     * factory returns.
     */
    @Inject
    FragmentStateAccessor<FindAccountActivityBase> stateHolderProvider;

    private FindAccountContainerPresenter presenter;

    private View view;

    private FindAccountContainerFragment2 containerFragment;

    /**
     * The cast only works when the host sits in a FlowBaseActivity; any other activity throws
     * ClassCastException.
     */
    private FlowBaseActivity getFlowActivity(@NonNull FindAccountContainerFragment2 containerFragment) {
        return (FlowBaseActivity) containerFragment.getActivity();
    }

    /**
     * Installed as the activity's back listener in setUpViews; it hides the stepper and does
     * nothing else before returning false.
     */
    private boolean handleBackPressed() {
        presenter.hideStepper();
        return false;
    }

    /**
     * Inflates the view for this fragment.
     *
     * @returns The layout for this fragment.
     */
    public View createFragmentView(@NonNull final LayoutInflater inflater,
                                   final ViewGroup container,
                                   final Bundle savedInstanceState, @NonNull final FindAccountContainerFragment2 containerFragment) {
        FragmentActivity activity = containerFragment.getActivity();
        // Fills the @Inject fields from the activity's app component; if this step were skipped,
        // setUpViews and onStartFragment would find a null factory or bus.
        UiUtils.appComponentOfActivity(activity).inject(this);
        View view;
        view = inflater.inflate(R.layout.fragment_find_account, container, false);
        return view;
    }

    /**
     * Handles cleanup for stopping a fragment.
     */
    public void onStopFragment(FindAccountContainerFragment2 containerFragment) {
        presenter.close();
    }

    /**
     * Handles initialization for beginning and resuming a fragment.
     */
    public void onStartFragment(FindAccountContainerFragment2 containerFragment) {
        // Opens the presenter before posting, then asks for the current step id and resets the
        // header to the find-your-account text.
        presenter.open();
        bus.post(new RequestStepIdMessage());
        presenter.showFindYourAccountHeader();
    }

    public void setUpViews(@NonNull View view, Bundle savedInstanceState, FindAccountContainerFragment2 containerFragment) {
        this.containerFragment = containerFragment;
        this.view = view;
        TabLayout tabLayout = (TabLayout) view.findViewById(R.id.find_account_tab_layout);
        ViewPager viewPager = (ViewPager) view.findViewById(R.id.find_account_pager);

        // The presenter type follows the flow state: outage, registration and add-account states
        // each map to a different subclass, and any other state makes the factory throw.
        presenter = findAccountContainerPresenterFactory.createPresenter(
                stateHolderProvider.getState(containerFragment));

        tabLayout.setupWithViewPager(viewPager);
        // Built on the child fragment manager, so the search pages are nested inside the host
        // fragment.
        FragmentTabAdapter pagerAdapter = pagerAdapterFactory.createTabPagerAdapter(
                containerFragment.getChildFragmentManager(), tabLayout);
        pagerAdapter.addFragment(new FindByPhoneFragment());
        pagerAdapter.addFragment(new FindByAddressFragment());
        pagerAdapter.addFragment(new FindByAccountNumberFragment());

        tabLayout.addOnTabSelectedListener(new TabSelectedListener(containerFragment));

        // The lambda captures this local copy, so the activity's back press calls
        // handleBackPressed on this instance.
        FindAccountContainerFragment backListener = this;
        getFlowActivity(containerFragment).setBackPressedListener(() -> backListener.handleBackPressed());
        viewPager.setAdapter(pagerAdapter);
        // Runs after setAdapter, once the linked TabLayout has rebuilt its tabs for the new
        // adapter.
        pagerAdapter.updateTabTitles();
    }

    /**
     * Holds only the host, not the outer helper, and looks up the activity on each event, so it
     * always reads the host's current activity.
     */
    static class TabSelectedListener implements TabLayout.OnTabSelectedListener {

        FindAccountContainerFragment2 containerFragment;

        public TabSelectedListener(FindAccountContainerFragment2 containerFragment) {
            this.containerFragment = containerFragment;
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
            hideKeyboardOnTabChange();
        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            hideKeyboardOnTabChange();
        }

        /**
         * Requires the host's activity to be a BaseActivity; selecting or reselecting a tab hides
         * the soft keyboard, while unselecting does nothing.
         */
        private void hideKeyboardOnTabChange() {

            ((BaseActivity) containerFragment.getActivity()).hideKeyboard();
        }
    }
}
