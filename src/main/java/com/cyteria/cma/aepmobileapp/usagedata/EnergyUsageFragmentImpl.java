/*
 * Shared helper behind the energy usage pages: it inflates the common layout, wires the two info
 * links, the tips link and the thumbs up and down buttons, and decides whether the feedback survey
 * is shown. createView must run first, since it stores the activity and injects the TokenStore and
 * BundleFactory; setUpView then builds a UsageHelpfulPresenter and binds the views. The presenter
 * reports the active chart through onActiveViewChanged, which sets the survey prompt and shows or
 * hides the survey from the timestamp last recorded for that chart's notice type. An answer goes
 * back through the presenter, which records that timestamp.
 */
package com.cyteria.cma.aepmobileapp.usagedata;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.cyteria.cma.aepmobileapp.analytics.hem.HEMView;
import com.cyteria.cma.aepmobileapp.bus.navigation.LeavingAppEvent;
import com.cyteria.cma.aepmobileapp.fragment.BaseInjectableFragment;
import com.cyteria.cma.aepmobileapp.fragment.staticinfo.StaticInfoFragment;
import com.cyteria.cma.aepmobileapp.network.account.Account;
import com.cyteria.cma.aepmobileapp.notifications.NotificationType;
import com.cyteria.cma.aepmobileapp.preferences.TokenStore;
import com.cyteria.cma.aepmobileapp.utils.BundleFactory;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.customerapp.im.R;

import java.util.Calendar;

import javax.inject.Inject;

public class EnergyUsageFragmentImpl
    extends BaseInjectableFragment implements UsageHelpfulPresenter.HelpfulView {

  FragmentActivity activity;
  View analyticsView;
  TextView surveyViewText;

  @Inject TokenStore alertNotificationPreferences;
  @Inject BundleFactory bundleFactory;

  UsageHelpfulPresenter presenter;

  /**
   * Created in createView and reused for every info sheet; its arguments are replaced before each
   * show.
   */
  StaticInfoFragment staticInfoFragment;

  protected void bindViews(View view) {

    analyticsView = view.findViewById(R.id.analytics_view);
    surveyViewText = view.findViewById(R.id.survey_view_text);

    TextView informationMayVaryView = view.findViewById(R.id.information_may_vary);
    informationMayVaryView.setOnClickListener(v -> onInformationMayVaryClicked(v));

    TextView additionalFactorsView = view.findViewById(R.id.additional_factors);
    additionalFactorsView.setOnClickListener(v -> onAdditionalFactorsClicked(v));

    ImageButton thumbsUpButton = view.findViewById(R.id.thumbs_up);
    thumbsUpButton.setOnClickListener(v -> onThumbsUpClicked(v));

    ImageButton thumbsDownButton = view.findViewById(R.id.thumbs_down);
    thumbsDownButton.setOnClickListener(v -> onThumbsDownClicked(v));

    TextView tipsView = view.findViewById(R.id.tips_to_lower_energy_usage);
    tipsView.setOnClickListener(v -> onTipsClicked(v));
  }

  private void onThumbsUpClicked(View view) {
    submitFeedback(YesNo.YES);
  }

  private void onThumbsDownClicked(View view) {
    submitFeedback(YesNo.NO);
  }

  private void onTipsClicked(View view) {
    openUsageTips();
  }

  private void onInformationMayVaryClicked(View view) {
    showStaticInfo(UsageExplanationType.INFORMATION_MAY_VARY);
  }

  private void onAdditionalFactorsClicked(View view) {
    showStaticInfo(UsageExplanationType.ADDITIONAL_FACTORS);
  }

  /**
   * The survey is hidden right after the answer reaches the presenter, which records the timestamp
   * that keeps it hidden on later checks.
   */
  protected void submitFeedback(final YesNo yesNo) {
    presenter.recordFeedback(yesNo);
    analyticsView.setVisibility(View.GONE);
  }

  public void openUsageTips() {
    String url = opco.getHEMEnergyUsageTipsUrl();
    // Only the HEM account number is copied into a fresh Account, which travels with the tips URL
    // in the LeavingAppEvent.
    Account account = new Account();
    account.setAccountNumber(serviceContext.getHemSettings().getAccountNumber());

    bus.post(new LeavingAppEvent(url, account));
  }

  public View createView(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      EnergyUsageFragment energyUsageFragment) {

    activity = energyUsageFragment.getActivity();

    // Injection has to happen here, before setUpView passes alertNotificationPreferences to the
    // presenter.
    UiUtils.appComponentOfActivity(energyUsageFragment.getActivity())
        .injectEnergyUsageFragmentImpl(this);
    staticInfoFragment = new StaticInfoFragment();
    return inflater.inflate(R.layout.include_energy_usage_common, container, false);
  }

  public void closePresenter() {
    presenter.close();
  }

  public void openPresenter() {
    presenter.open();
  }

  public void setUpView(@NonNull View view) {

    presenter = new UsageHelpfulPresenter(bus, alertNotificationPreferences, serviceContext, this);

    bindViews(view);
  }

  public void showStaticInfo(UsageExplanationType type) {

    String infoText;

    // Only the two link types have their own text; any other type falls back to the unknown text.
    if (type == UsageExplanationType.INFORMATION_MAY_VARY) {
      infoText = activity.getString(R.string.bottomsheet_information_may_vary);
    } else if (type == UsageExplanationType.ADDITIONAL_FACTORS) {
      infoText = activity.getString(R.string.bottomsheet_additional_factors);
    } else {
      infoText = activity.getString(R.string.bottomsheet_unknown);
    }

    Bundle bundle = bundleFactory.newBundle();
    bundle.putString("STATIC_INFO_HTML_KEY", infoText);
    FragmentManager fragmentManager = activity.getSupportFragmentManager();
    staticInfoFragment.setArguments(bundle);
    staticInfoFragment.show(fragmentManager, "staticInfoFragment");
  }

  @Override
  public void onActiveViewChanged(HEMView activeView) {
    // For any view other than the four cases, type stays null, the survey text is left as it was,
    // and null is passed to getTimestamp.
    NotificationType type = null;
    switch (activeView) {
      case BILL_COMPARISON_LAST_MONTH:
        surveyViewText.setText(R.string.was_this_comparison_helpful);
        type = NotificationType.BILL_COMPARISON_LAST_MONTH_NOTICE;
        break;
      case BILL_COMPARISON_LAST_YEAR:
        surveyViewText.setText(R.string.was_this_comparison_helpful);
        type = NotificationType.BILL_COMPARISON_LAST_YEAR_NOTICE;
        break;
      case USAGE_COSTS_MONTHLY:
        surveyViewText.setText(R.string.was_this_information_helpful);
        type = NotificationType.USAGE_COSTS_MONTHLY_NOTICE;
        break;
      case USAGE_COSTS_HOURLY:
        surveyViewText.setText(R.string.was_this_information_helpful);
        type = NotificationType.USAGE_COSTS_HOURLY_NOTICE;
        break;
    }
    Long timeStamp = alertNotificationPreferences.getTimestamp(serviceContext.getHemSettings(), type);

    // Thirty days in milliseconds: 30 × 24 × 60 × 60 × 1000 = 2,592,000,000; ninetyDays is three
    // times that, 7,776,000,000.
    Long thirtyDays = 2592000000L;
    Long ninetyDays = 3 * thirtyDays;
    // A stored value above zero means an earlier answer was recorded; otherwise the survey is
    // shown.
    if (timeStamp > 0L) {
      Calendar thirtyLater = Calendar.getInstance();

      // Calendar.getInstance() gives the current time. An answer recorded 100 days ago is past the
      // 90-day window, so the survey reappears and the entry is removed; one recorded 20 days ago
      // keeps it hidden.
      if (thirtyLater.getTimeInMillis() > timeStamp + ninetyDays) {
        analyticsView.setVisibility(View.VISIBLE);
        markNoticeShown(type);
      } else {
        analyticsView.setVisibility(View.GONE);
      }
    } else {
      analyticsView.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Clears the stored entry for this notice type once the survey is shown again after the 90-day
   * window.
   */
  protected void markNoticeShown(NotificationType type) {
    alertNotificationPreferences.removeEntry(serviceContext.getHemSettings(), type);
  }
}
