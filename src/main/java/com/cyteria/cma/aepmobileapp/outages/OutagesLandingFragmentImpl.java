/*
 * Does the work behind the outages landing screen. initView stores the root view and host
 * fragment, runs injection, and builds an OutagesLandingPresenter with this object as its view.
 * From then on the presenter calls back through the OutagesLandingView methods. Each show method
 * hides all four outage sections, reveals one, and switches which outage map link is visible and
 * clickable. User actions post analytics through the presenter before refreshing status, opening
 * the logged-in outages flow or opening the outage map URL. onResumed opens the presenter and
 * loads status, and onPaused closes it.
 */
package com.cyteria.cma.aepmobileapp.outages;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyteria.cma.aepmobileapp.activity.BaseActivity;
import com.cyteria.cma.aepmobileapp.bus.analytics.OutageMap;
import com.cyteria.cma.aepmobileapp.bus.analytics.ReportOutageLoggedIn;
import com.cyteria.cma.aepmobileapp.bus.analytics.StatusRefresh;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.fragment.BaseInjectableFragment;
import com.cyteria.cma.aepmobileapp.service.OutageStateResponse;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.cma.aepmobileapp.utils.UriWrapper;
import com.cyteria.cma.aepmobileapp.view.accountholder.AccountHolderBaseView;
import com.cyteria.cma.aepmobileapp.view.outagelanding.OutagesActiveView;
import com.cyteria.cma.aepmobileapp.view.outagelanding.OutagesResolvedView;
import com.cyteria.customerapp.im.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

public class OutagesLandingFragmentImpl extends BaseInjectableFragment
    implements OutagesLandingPresenter.OutagesLandingView {

  /**
   * Uses a 12-hour clock with an AM/PM marker, so 14:05 becomes 02:05 PM. The US locale keeps the
   * marker text fixed whatever the device language.
   */
  static final SimpleDateFormat TIMESTAMP_FORMAT = new SimpleDateFormat("hh:mm a", Locale.US);

  static final int CURRENTLY_ACTIVE_OUTAGE_RESOURCE_ID = R.id.currently_active_outage_map;

  static final int NOT_CURRENTLY_ACTIVE_OUTAGE_RESOURCE_ID = R.id.not_currently_active_outage_map;

  @Inject
  OutagesLandingPresenter.OutagesLandingPresenterFactory factory;

  SwipeRefreshLayout swipeRefreshLayout;

  @Inject
  UriWrapper uriWrapper;

  @Inject
  BuildConfigWrapper buildConfigWrapper;

  /**
   * Set through onDataLoaded after the presenter's first load posts an account refresh. It lives
   * as long as this impl, so later resumes pass true and skip that refresh.
   */
  boolean hasDataBeenLoaded = false;

  private OutagesLandingFragment fragment;

  private View view;

  private OutagesLandingPresenter presenter;

  /**
   * Tags the analytics event with the outage type from the presenter's last load, which is null if
   * no load callback has run yet, plus the serviceContext isScb flag.
   */
  private void reportOutageClicked(View view) {
    presenter.postAnalyticsEvent(
        new ReportOutageLoggedIn(presenter.getOutageType(), serviceContext.isScb()));
    presenter.openLoggedInOutages();
  }

  /**
   * Swipe handler. The spinner keeps running until the presenter calls hideRefreshing, either when
   * a status response arrives or when a modal error view is hidden.
   */
  private void onRefresh() {
    presenter.postAnalyticsEvent(new StatusRefresh(presenter.getOutageType()));
    presenter.requestOutageStatus();
  }

  /**
   * Reads the inherited serviceContext, so it only works after the injection steps in initView.
   */
  private void bindAccountHolderView(@NonNull View view) {
    AccountHolderBaseView accountHolderView = (AccountHolderBaseView) view
        .findViewById(R.id.account_holder_view);
    accountHolderView.showAccountHolder(serviceContext);
  }

  /**
   * Makes the active-outage map link the visible one and gives it the click handler.
   * showNoActiveOutage does the reverse.
   */
  private void showActiveOutage() {
    view.findViewById(R.id.currently_active_outage_map).
        setVisibility(View.VISIBLE);
    setMapClickListener(R.id.currently_active_outage_map);
    view.findViewById(R.id.not_currently_active_outage_map).
        setVisibility(View.GONE);
  }

  private void showNoActiveOutage() {
    view.findViewById(R.id.not_currently_active_outage_map).
        setVisibility(View.VISIBLE);
    setMapClickListener(R.id.not_currently_active_outage_map);
    view.findViewById(R.id.currently_active_outage_map).
        setVisibility(View.GONE);
  }

  // Hides every outage section, then shows only the given one.
  private void showOutagePortion(@NonNull View view) {
    this.view.findViewById(R.id.outage_failure_portion).
        setVisibility(View.GONE);
    this.view.findViewById(R.id.no_outage_portion).
        setVisibility(View.GONE);
    this.view.findViewById(R.id.active_outage_portion).
        setVisibility(View.GONE);
    this.view.findViewById(R.id.resolved_outage_portion).
        setVisibility(View.GONE);
    // The argument is one of the four sections just hidden, so this undoes its GONE. The parameter
    // shadows the field, which is why the lookups above use this.view.
    view.setVisibility(View.VISIBLE);
  }

  private void setMapClickListener(int resourceId) {
    final OutagesLandingFragmentImpl outagesFragment = this;

    // Looks the id up under the stored root view as a LinearLayout. The method reference keeps
    // this impl as receiver, so taps reach onOpenOutageMap.
    UiUtils.findLinearLayoutById(view, resourceId)
        .setOnClickListener(outagesFragment::onOpenOutageMap
        );
  }

  private void bindReportOutageButton(View view) {
    final OutagesLandingFragmentImpl outagesFragment = this;
    UiUtils.findButtonById(view, R.id.report_outage_button)
        .setOnClickListener(outagesFragment::reportOutageClicked);
  }

  private void initSwipeRefresh(@NonNull View view) {
    // Kept in a field so hideRefreshing can stop the spinner. hideRefreshing therefore depends on
    // initView having run.
    swipeRefreshLayout = view.findViewById(R.id.refresh);
    swipeRefreshLayout.setColorSchemeResources(R.color.brand_blue);

    final OutagesLandingFragmentImpl outagesFragment = this;
    swipeRefreshLayout.setOnRefreshListener(outagesFragment::onRefresh);
  }

  private BaseActivity getHostActivity(@NonNull OutagesLandingFragment fragment) {
    // The cast is unchecked, so the host activity must be a BaseActivity.
    return (BaseActivity) fragment.getActivity();
  }

  /**
   * Logs the map analytics, turns the inherited opco outage map URL into a Uri through the
   * wrapper, and starts an ACTION_VIEW intent from the host activity.
   */
  private void onOpenOutageMap(View view) {
    BaseActivity baseActivity = getHostActivity(fragment);
    presenter.postAnalyticsEvent(new OutageMap(presenter.getOutageType()));
    Uri uri = uriWrapper.parseUri(opco.getOutageMapUrl());
    Intent intent = intentFactory.newActionIntentWithUri(Intent.ACTION_VIEW, uri);
    baseActivity.startActivity(intent);
  }

  @Override
  public void hideRefreshing() {
    swipeRefreshLayout.setRefreshing(false);
  }

  @Override
  public void onDataLoaded() {
    hasDataBeenLoaded = true;
  }

  @Override
  public void showNoOutages() {
    showOutagePortion(view.findViewById(R.id.no_outage_portion));
    showNoActiveOutage();
  }

  @Override
  public void showActiveOutages(@NonNull OutageStateResponse outageState) {
    OutagesActiveView outagesActiveView = (OutagesActiveView) view
        .findViewById(R.id.active_outage_portion);
    outagesActiveView.bindOutage(new OutageHolder.ActiveOutage(outageState.getReportedOut(),
        outageState.getPremiseTimeZone(), outageState.getCause(),
        outageState.getCustomersAffected(), outageState.getEstimatedResolution()));
    showOutagePortion(outagesActiveView);
    showActiveOutage();
  }

  @Override
  public void showResolvedOutages(@NonNull OutageStateResponse outageState) {
    OutagesResolvedView outagesResolvedView = (OutagesResolvedView) view
        .findViewById(R.id.resolved_outage_portion);
    outagesResolvedView.bindOutage(new OutageHolder.ResolvedOutage(outageState.getReportedOut(),
        outageState.getPremiseTimeZone(), outageState.getCause(),
        outageState.getCustomersAffected(), outageState.getRestoredTime()));
    showOutagePortion(outagesResolvedView);
    showActiveOutage();
  }

  @Override
  public void showOutageFailure(Date lastUpdated) {
    showOutagePortion(view.findViewById(R.id.outage_failure_portion));
    showActiveOutage();
    showLastRefreshed(lastUpdated);
  }

  @Override
  public void showLastRefreshed(Date lastRefresh) {
    TextView lastRefreshedTimestamp = view.findViewById(R.id.last_refreshed_timestamp);

    // The string resource takes one format argument, the time formatted above, for example 09:30
    // AM.
    lastRefreshedTimestamp.setText(fragment.getString(R.string.last_refreshed_at_timestamp,
        TIMESTAMP_FORMAT.format(lastRefresh)));
  }

  public int getTitleResource(OutagesLandingFragment fragment) {
    return R.string.outages_and_problems;
  }

  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState, OutagesLandingFragment fragment) {
    // attachToRoot is false because the fragment framework attaches the returned view itself.
    return inflater.inflate(R.layout.fragment_outages_landing, container, false);
  }

  public void onPaused(OutagesLandingFragment fragment) {
    // Pairs with presenter.open in onResumed, so each resume–pause cycle opens and closes the
    // presenter once.
    presenter.close();
  }

  /**
   * Clears any leftover spinner, opens the presenter, marks the outage landing in navigation, and
   * renders stored status as a non-refresh load. hasDataBeenLoaded makes only the first resume
   * post an account refresh.
   */
  public void onResumed(OutagesLandingFragment fragment) {
    hideRefreshing();
    presenter.open();
    presenter.navigateToOutageLanding();
    presenter.loadOutageStatus(false, hasDataBeenLoaded);
  }

  /**
   * Must run before any other impl method. It stores the view and fragment, runs base and
   * component injection, and only then creates the presenter from the injected factory, bus and
   * serviceContext. Binding the views last lets them use the injected serviceContext.
   */
  public void initView(View view, Bundle savedInstanceState, OutagesLandingFragment fragment) {
    this.view = view;
    this.fragment = fragment;
    super.injectDependencies(view, savedInstanceState, fragment);
    UiUtils.appComponentOfActivity(fragment.getActivity()).inject(this);
    presenter = factory.create(bus, this, serviceContext);
    bindAccountHolderView(view);
    bindReportOutageButton(view);
    initSwipeRefresh(view);
  }
}
