/*
 * Writes each injected dependency of FindAccountContainerFragment straight into its field, through
 * one static method per field that takes the target instance and the value. These methods consult
 * no Provider; callers hand over ready instances. The package-private fields, such as
 * pagerAdapterFactory and stateHolderProvider, are reachable because this class shares their
 * package. Each call overwrites what the field held, so calling a method again replaces that
 * dependency.
 */
package com.cyteria.cma.aepmobileapp.findaccount.findaccountcontainer;

import com.cyteria.cma.aepmobileapp.activity.FragmentStateAccessor;
import com.cyteria.cma.aepmobileapp.findaccount.FindAccountActivityBase;
import com.cyteria.cma.aepmobileapp.utils.AnimationFactory;
import com.cyteria.cma.aepmobileapp.utils.TabPagerAdapterFactory;
import com.cyteria.cma.aepmobileapp.view.networkerror.NetworkErrorView;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FindAccountContainerFragmentMembersInjector {
  private Provider<AnimationFactory> animationFactoryProvider;

  private Provider<TabPagerAdapterFactory> pagerAdapterFactoryProvider;

  private Provider<EventBus> busProvider;

  private Provider<NetworkErrorView.NetworkErrorViewFactory> networkErrorViewFactoryProvider;

  private Provider<FindAccountContainerPresenterFactory>
      findAccountContainerPresenterFactoryProvider;

  private Provider<FragmentStateAccessor<FindAccountActivityBase>> stateHolderProvider;

  public static void injectAnimationFactory(
      FindAccountContainerFragment instance, AnimationFactory animationFactory) {
    instance.animationFactory = animationFactory;
  }

  public static void injectPagerAdapterFactory(
      FindAccountContainerFragment instance, TabPagerAdapterFactory pagerAdapterFactory) {
    instance.pagerAdapterFactory = pagerAdapterFactory;
  }

  public static void injectBus(FindAccountContainerFragment instance, EventBus bus) {
    instance.bus = bus;
  }

  public static void injectNetworkErrorViewFactory(
      FindAccountContainerFragment instance,
      NetworkErrorView.NetworkErrorViewFactory networkErrorViewFactory) {
    instance.networkErrorViewFactory = networkErrorViewFactory;
  }

  public static void injectFindAccountContainerPresenterFactory(
      FindAccountContainerFragment instance,
      FindAccountContainerPresenterFactory findAccountContainerPresenterFactory) {
    instance.findAccountContainerPresenterFactory = findAccountContainerPresenterFactory;
  }

  /**
   * Sets the state accessor that setUpViews later asks for the flow state it hands to the
   * presenter factory.
   */
  public static void injectStateHolderProvider(
      FindAccountContainerFragment instance,
      FragmentStateAccessor<FindAccountActivityBase> stateHolderProvider) {
    instance.stateHolderProvider = stateHolderProvider;
  }
}
