/*
 * Static setter through which DaggerAppComponent puts the event bus into a BaseActivity's bus
 * field.
 */
package com.cyteria.cma.aepmobileapp.activity;

import org.greenrobot.eventbus.EventBus;

/**
 * Assigns the injected fields of BaseActivity for DaggerAppComponent.
 */
public final class BaseActivity_MembersInjector {
  public static void injectBus(BaseActivity instance, EventBus bus) {
    instance.bus = bus;
  }
}
