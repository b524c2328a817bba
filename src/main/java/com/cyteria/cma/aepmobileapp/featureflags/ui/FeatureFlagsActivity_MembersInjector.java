/*
 * Plain field assignment of the view model; the field must be visible from this package.
 */
package com.cyteria.cma.aepmobileapp.featureflags.ui;



/**
 * Assigns the injected fields of FeatureFlagsActivity for DaggerAppComponent.
 */
public final class FeatureFlagsActivity_MembersInjector {
  public static void injectViewModel(FeatureFlagsActivity instance, FeatureFlagsViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
