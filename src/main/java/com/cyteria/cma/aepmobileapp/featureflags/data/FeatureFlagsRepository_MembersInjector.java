/*
 * Writes the service context straight into the field, so that field cannot be private; nothing is
 * checked for null.
 */
package com.cyteria.cma.aepmobileapp.featureflags.data;

import com.cyteria.cma.aepmobileapp.service.AccountView;

/**
 * Assigns the injected fields of FeatureFlagsRepository for DaggerAppComponent.
 */
public final class FeatureFlagsRepository_MembersInjector {
  public static void injectServiceContext(FeatureFlagsRepository instance, AccountView serviceContext) {
    instance.serviceContext = serviceContext;
  }
}
