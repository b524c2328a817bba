/*
 * Provides static setters that assign the two injected fields of a ForceUpdateChecker directly.
 * This works only because those fields are package-private and this class shares their package.
 * The setters do not read the Provider fields.
 */
package com.cyteria.cma.aepmobileapp.forceupdatechecker;

import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.firebase.RemoteConfigWrapper;

import javax.inject.Provider;

public final class ForceUpdateCheckerMembersInjector {
  private Provider<RemoteConfigWrapper> firebaseRemoteConfigWrapperProvider;

  private Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  public static void injectBuildConfigWrapper(
      ForceUpdateChecker instance, BuildConfigWrapper buildConfigWrapper) {
    instance.buildConfigWrapper = buildConfigWrapper;
  }

  public static void injectFirebaseRemoteConfigWrapper(
      ForceUpdateChecker instance, RemoteConfigWrapper firebaseRemoteConfigWrapper) {
    instance.firebaseRemoteConfigWrapper = firebaseRemoteConfigWrapper;
  }
}
