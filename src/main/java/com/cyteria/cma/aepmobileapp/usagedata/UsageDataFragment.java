/*
 * Helper behind UsageDataFragment2 that sets up a two-page usage screen: a ViewPager2 with tabs
 * and an analytics event for each selected page. setUpView must run before openPresenter or
 * closePresenter. It injects dependencies, creates the UsageDataPresenter, asks it to load usage
 * data and then builds the pager adapter from the parent fragment and its impl. The parent's
 * lifecycle calls open and close that presenter.
 */
package com.cyteria.cma.aepmobileapp.usagedata;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.cyteria.cma.aepmobileapp.analytics.hem.HemCompareBillsPageView;
import com.cyteria.cma.aepmobileapp.analytics.hem.HemUsageCostsPageView;
import com.cyteria.cma.aepmobileapp.fragment.BaseInjectableFragment;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.customerapp.im.R;
import com.google.android.material.tabs.TabLayout;

public class UsageDataFragment extends BaseInjectableFragment {

  /**
   * Two pages, matching the two positions the page listener handles.
   */
  private static final int NUM_PAGES = 2;

  UsageDataFragment2 parentFragment;
  private TabLayout tabLayout;
  private ViewPager2 viewPager;
  private View view;
  UsageDataPagerAdapter usageDataPagerAdapter;
  UsageDataPresenter presenter;
  UsageDataPresenter.FragmentControllerFactory pagerFactory =
      new UsageDataPresenter.FragmentControllerFactory();
  UsageDataPresenter.UsageDataPresenterFactory factory =
      new UsageDataPresenter.UsageDataPresenterFactory();
  Bundle pages = new Bundle();
  TabLayoutMediatorWrapper tabLayoutMediatorWrapper = new TabLayoutMediatorWrapper();

  private void setUpTabLayout() {
    tabLayoutMediatorWrapper.attach(tabLayout, viewPager);
  }

  private void setUpPager(@NonNull View view, @NonNull UsageDataFragment2 parentFragment) {
    // Instantiate a ViewPager and a PagerAdapter.
    usageDataPagerAdapter =
        pagerFactory.create(parentFragment, parentFragment.getImpl());
    viewPager = view.findViewById(R.id.usage_data_pager);
    tabLayout = view.findViewById(R.id.view_pager_tabs);
    viewPager.setAdapter(usageDataPagerAdapter);
    setUpTabLayout();
    registerPageListener();
  }

  private void registerPageListener() {
    viewPager.registerOnPageChangeCallback(
        new ViewPager2.OnPageChangeCallback() {
          @Override
          public void onPageSelected(int position) {
            super.onPageSelected(position);
            // Page 0 sends the compare-bills view event and page 1 the usage-costs view event; any
            // other position sends nothing.
            if (position == 0) {
              presenter.trackAnalyticsEvent(new HemCompareBillsPageView());
            } else if (position == 1) {
              presenter.trackAnalyticsEvent(new HemUsageCostsPageView());
            }
          }
        });
  }

  public int getPageCount() {
    return NUM_PAGES;
  }

  /**
   * The same title is returned whatever fragment is passed in.
   */
  public int getTitle(UsageDataFragment2 usageDataFragment) {
    return R.string.usage_data;
  }

  public View createView(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState,
      UsageDataFragment2 usageDataFragment) {
    return inflater.inflate(R.layout.fragment_usage_data, container, false);
  }

  /**
   * Expects setUpView to have run, since presenter is assigned only there.
   */
  public void closePresenter(UsageDataFragment2 usageDataFragment) {
    presenter.close();
  }

  public void openPresenter(UsageDataFragment2 usageDataFragment) {
    presenter.open();
  }

  public void setUpView(
      @NonNull View view,
      @Nullable Bundle savedInstanceState,
      @NonNull UsageDataFragment2 usageDataFragment) {

    // Injection happens here rather than in createView, so serviceContext and bus are ready only
    // from this point, just before the presenter is built from them.
    UiUtils.appComponentOfActivity(usageDataFragment.getActivity()).injectUsageDataFragment(this);

    presenter =
        factory.create(
            usageDataFragment, usageDataFragment.getContext(), serviceContext, bus);
    this.parentFragment = usageDataFragment;
    this.view = parentFragment.getView();

    // Loading is requested before the pager and tabs are built.
    presenter.loadUsageData();

    setUpPager(view, usageDataFragment);
  }
}
