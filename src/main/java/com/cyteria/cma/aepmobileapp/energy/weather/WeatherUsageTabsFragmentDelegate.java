/*
 * Builds the three-tab weather usage screen, wiring a TabLayout to a ViewPager that holds three
 * WeatherUsageDetailsScreen pages for the current, previous and last-year cycles. Each page gets
 * its index before it is added, and that index fixes both the data the page shows and its tab
 * title. A WeatherEvent goes to the EventBus for the first page once at setup, and again whenever
 * the user selects a page. createView injects the dependencies and must run before setupTabs,
 * which uses the pager adapter factory and bus.
 */
package com.cyteria.cma.aepmobileapp.energy.weather;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.cyteria.cma.aepmobileapp.activity.FlowBaseActivity;
import com.cyteria.cma.aepmobileapp.bus.analytics.WeatherEvent;
import com.cyteria.cma.aepmobileapp.fragment.FragmentTabAdapter;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.utils.AnimationFactory;
import com.cyteria.cma.aepmobileapp.utils.TabPagerAdapterFactory;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.cma.aepmobileapp.view.networkerror.NetworkErrorView;
import com.cyteria.customerapp.im.R;
import com.google.android.material.tabs.TabLayout;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class WeatherUsageTabsFragmentDelegate {

    /**
     * The three pages are created with the delegate and reused; their order here matches indices
     * 0, 1 and 2.
     */
    WeatherUsageDetailsScreen currentQtn = new WeatherUsageDetailsScreen();
    WeatherUsageDetailsScreen previousQtn = new WeatherUsageDetailsScreen();
    WeatherUsageDetailsScreen lastYearQtn = new WeatherUsageDetailsScreen();

    @Inject TabPagerAdapterFactory pagerAdapterFactory;
    @Inject public EventBus bus;
    @Inject public UserProfile serviceContext;
    @Inject public AnimationFactory animationFactory;
    @Inject public NetworkErrorView.NetworkErrorViewFactory networkErrorViewFactory;

    private FlowBaseActivity getHostActivity(@NonNull WeatherUsageTabsFragment fragment) {
        return (FlowBaseActivity) fragment.getActivity();
    }

    private void setupPager(@NonNull ViewPager pager) {
        ViewPager.OnPageChangeListener pagerListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Not used
            }

            @Override
            public void onPageSelected(int position) {
                selectPeriod(WeatherUsageTabsFragmentDelegate.this, position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Not used
            }
        };

        // The listener reports only later selections, so the opening page's event is posted here
        // directly.
        postWeatherEvent(0);
        pager.addOnPageChangeListener(pagerListener);
    }

    private void postWeatherEvent(int position) {
        // Maps a pager position to the enum constant at that ordinal, so page order must match the
        // WeatherEvent.Type declaration order; position 1 gives the second constant.
        bus.post(new WeatherEvent(WeatherEvent.Type.values()[position], "weather"));
    }

    /**
     * Static bridge the page listener calls, passing the delegate that owns it.
     */
    static void selectPeriod(WeatherUsageTabsFragmentDelegate delegate, int position) {
        delegate.postWeatherEvent(position);
    }

    public View createView(@NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState, @NonNull WeatherUsageTabsFragment fragment) {

        // Injects the @Inject fields before the layout is inflated, so setupTabs can use them.
        UiUtils.appComponentOfActivity(fragment.getActivity()).injectWeatherUsageTabs(this);

        return inflater.inflate(R.layout.fragment_usage_details_tabs, container, false);
    }

    public void setupTabs(@NonNull View view, Bundle savedInstanceState,
            WeatherUsageTabsFragment fragment) {
        // Shows the up button in the host activity's action bar, with a close icon in place of the
        // usual arrow.
        getHostActivity(fragment).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getHostActivity(fragment).getSupportActionBar().setHomeAsUpIndicator(R.drawable.cross_close_dark_button);
        TabLayout tabLayout = view.findViewById(R.id.time_period_tab_layout);
        ViewPager pager = view.findViewById(R.id.time_period_pager);

        tabLayout.setupWithViewPager(pager);

        FragmentTabAdapter pagerAdapter =
                pagerAdapterFactory.createTabPagerAdapter(fragment.getChildFragmentManager(),
                        tabLayout);

        // Indices are set before the pages join the adapter and before updateTabTitles runs, since
        // each page's title comes from its index.
        currentQtn.getImpl().setIndex(0);
        previousQtn.getImpl().setIndex(1);
        lastYearQtn.getImpl().setIndex(2);

        pagerAdapter.addFragment(currentQtn);
        pagerAdapter.addFragment(previousQtn);
        pagerAdapter.addFragment(lastYearQtn);

        pager.setAdapter(pagerAdapter);
        pagerAdapter.updateTabTitles();

        setupPager(pager);
    }
}
