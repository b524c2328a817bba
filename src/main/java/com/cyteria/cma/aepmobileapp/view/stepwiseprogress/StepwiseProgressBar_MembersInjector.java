/*
 * Writes the EventBus into the package-private bus field, which is why it sits in the same
 * package.
 */
package com.cyteria.cma.aepmobileapp.view.stepwiseprogress;

import org.greenrobot.eventbus.EventBus;

/**
 * Assigns the injected fields of StepwiseProgressBar for DaggerAppComponent.
 */
public final class StepwiseProgressBar_MembersInjector {
  public static void injectBus(StepwiseProgressBar instance, EventBus bus) {
    instance.bus = bus;
  }
}
