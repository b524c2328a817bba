/*
 * Static setters that write an analytics service and a login view model straight into the matching
 * fields of a given OktaActivity, one field per method.
 */
package com.cyteria.cma.aepmobileapp.okta;

import com.cyteria.cma.aepmobileapp.analytics.IAnalyticsService;

import javax.inject.Provider;

public final class OktaActivityMembersInjector {
  private Provider<IAnalyticsService> analyticsServiceProvider;

  private Provider<OktaLoginViewModel> oktaViewModelProvider;

  public static void injectAnalyticsService(OktaActivity instance,
      IAnalyticsService analyticsService) {
    // The field is written directly, so it must be visible from this package.
    instance.analyticsService = analyticsService;
  }

  public static void injectOktaViewModel(OktaActivity instance,
      OktaLoginViewModel oktaViewModel) {
    instance.oktaViewModel = oktaViewModel;
  }
}
