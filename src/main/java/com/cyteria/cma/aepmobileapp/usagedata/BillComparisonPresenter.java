/*
 * Presenter that runs a chain of three event-bus requests after a bill comparison arrives, storing
 * each result in the shared AccountView. A BillComparisonResponseEvent stores the comparison,
 * tells the view it is ready and asks for billing usage over the last 395 days. That response asks
 * for raw interval usage from two days ago to today. The final response hides the loading
 * indicator, stores the intervals and closes the presenter. Apart from the chain, it opens a
 * static-info bottom sheet whose text depends on the explanation type, and stores weather
 * intervals whenever they are posted.
 */
package com.cyteria.cma.aepmobileapp.usagedata;

import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.cyteria.cma.aepmobileapp.bus.energy.SetHEMWeatherIntervalEvent;
import com.cyteria.cma.aepmobileapp.bus.hem.BillComparisonResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.hem.BillingUsageRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.hem.BillingUsageResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.hem.RawIntervalUsageRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.hem.RawIntervalUsageResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.fragment.staticinfo.StaticInfoFragment;
import com.cyteria.cma.aepmobileapp.presenter.BasePresenter;
import com.cyteria.cma.aepmobileapp.service.AccountView;
import com.cyteria.cma.aepmobileapp.utils.BundleFactory;
import com.cyteria.cma.aepmobileapp.utils.DateUtils;
import com.cyteria.customerapp.im.R;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BillComparisonPresenter extends BasePresenter {

  private static final String TAG = "billComp";
  FragmentManager fragmentManager;
  String staticInfoHtml = "";
  /**
   * One dialog instance serves every showStaticInfo call; its arguments are replaced before each
   * show.
   */
  StaticInfoFragment staticInfoFragment = new StaticInfoFragment();
  BundleFactory bundleFactory = new BundleFactory();
  Bundle argumentBundle = new Bundle();
  AccountView mutableServiceContext;
  private BillComparisonFragment fragment;
  BillComparisonView viewInterface;
  /**
   * Captured once at construction, so every date window below is measured from when the presenter
   * was built, not from when each response arrives.
   */
  Date today = new Date();

  public BillComparisonPresenter(
      BillComparisonFragment fragment,
      EventBus bus,
      AccountView mutableServiceContext,
      BillComparisonView viewInterface) {
    super(bus);
    this.mutableServiceContext = mutableServiceContext;
    this.fragment = fragment;
    this.viewInterface = viewInterface;
  }

  public void setViewInterface(BillComparisonView viewInterface) {
    this.viewInterface = viewInterface;
  }

  public void showStaticInfo(UsageExplanationType type) {

    // The last-month and last-year variant of each explanation share one text; any other type,
    // such as INFORMATION_MAY_VARY, gets the unknown text.
    if (type == UsageExplanationType.LONGER_BILLING_PERIOD_LAST_MONTH
        || type == UsageExplanationType.LONGER_BILLING_PERIOD_LAST_YEAR) {

      staticInfoHtml = fragment.getString(R.string.bottomsheet_longer_billing_period);

    } else if (type == UsageExplanationType.WEATHER_CHANGE_LAST_MONTH
        || type == UsageExplanationType.WEATHER_CHANGE_LAST_YEAR) {

      staticInfoHtml = fragment.getString(R.string.bottomsheet_weather_changes);

    } else if (type == UsageExplanationType.ENERGY_USED_LAST_MONTH
        || type == UsageExplanationType.ENERGY_USED_LAST_YEAR) {

      staticInfoHtml = fragment.getString(R.string.bottomsheet_energy_used);

    } else {
      staticInfoHtml = fragment.getString(R.string.bottomsheet_unknown);
    }

    argumentBundle.putString("STATIC_INFO_HTML_KEY", staticInfoHtml);

    // Needs the fragment to be attached, since getActivity() is dereferenced directly.
    fragmentManager = fragment.getActivity().getSupportFragmentManager();
    staticInfoFragment.setArguments(argumentBundle);
    staticInfoFragment.show(fragmentManager, "staticInfoFragment");
  }

  @Subscribe
  public void onBillComparisonResponseEvent(@NonNull BillComparisonResponseEvent event) {
    mutableServiceContext.setHemBillComparison(event.getBillComparison());
    viewInterface.onComparisonReady();
    // Billing window runs from 395 days before the captured date up to that date, a little over
    // thirteen months.
    String startDate = DateUtils.formatOffsetDate(today, -395);
    String endDate = DateUtils.formatOffsetDate(today, 0);
    bus.post(new BillingUsageRequestEvent(startDate, endDate));
  }

  @Subscribe
  public void onBillingUsageResponseEvent(@NonNull BillingUsageResponseEvent event) {
    mutableServiceContext.setHemBillingUsage(event.getBillingUsage());
    Log.v(TAG, "call api");
    String startDate = DateUtils.formatOffsetDate(today, -2);
    String endDate = DateUtils.formatOffsetDate(today, 0);

    // Keeps the date up to and including the 'T' and appends a fixed time, so the start becomes
    // 23:00 two days back and the end 01:00 on the captured day, both at offset -05:00. If no 'T'
    // is present, indexOf gives -1 and only the fixed time remains.
    startDate = startDate.substring(0, startDate.indexOf("T") + 1) + "23:00:00-05:00";
    endDate = endDate.substring(0, endDate.indexOf("T") + 1) + "01:00:00-05:00";
    Log.i("UsageDaily", "Start Date is: " + startDate + " end date is: " + endDate);

    bus.post(new RawIntervalUsageRequestEvent(startDate, endDate));
  }

  @Subscribe
  public void onRawIntervalUsageResponseEvent(@NonNull RawIntervalUsageResponseEvent event) {

    // The loading indicator is hidden only at this last step of the chain.
    bus.post(new HideLoadingIndicatorEvent());

    mutableServiceContext.setHemRawIntervalUsage(event.getRawIntervalUsage());
    // close() runs once the third and last response is stored.
    close();
  }

  @Subscribe
  public void onSetHEMWeatherIntervalEvent(SetHEMWeatherIntervalEvent event) {
    // Weather intervals are stored whenever this event arrives, apart from the request chain.
    mutableServiceContext.setHemDailyWeatherIntervals(event.getIntervals());
  }

  public interface BillComparisonView {
    void onComparisonReady();
  }

  /**
   * Builds a presenter from the same four arguments as the constructor.
   */
  static class PresenterFactory {
    BillComparisonPresenter create(
        BillComparisonFragment fragment,
        EventBus bus,
        AccountView mutableServiceContext,
        BillComparisonView viewInterface) {
      return new BillComparisonPresenter(fragment, bus, mutableServiceContext, viewInterface);
    }
  }
}
