/*
 * Static setters that DaggerAppComponent uses to fill the permission helper and bus fields of
 * BarcodeScannerButtonListener; they assign directly and do no checks.
 */
package com.cyteria.cma.aepmobileapp.barcodescanner;

import org.greenrobot.eventbus.EventBus;

/**
 * Assigns the injected fields of BarcodeScannerButtonListener for DaggerAppComponent.
 */
public final class BarcodeScannerButtonListener_MembersInjector {
  public static void injectPermissionHelper(BarcodeScannerButtonListener instance, CameraPermissionHelper permissionHelper) {
    instance.permissionHelper = permissionHelper;
  }

  public static void injectBus(BarcodeScannerButtonListener instance, EventBus bus) {
    instance.bus = bus;
  }
}
