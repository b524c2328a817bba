/*
 * Supplies the event bus to a FindByAddressFragmentImpl. The static injectBus writes straight into
 * that class's package-visible bus field, which initPresenter then reads to build the address
 * presenter. The Provider fields are declared, but injectBus uses none of them.
 */
package com.cyteria.cma.aepmobileapp.findaccount.findbyaddress;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.barcodescanner.CameraPermissionHelper;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.utils.ActivityNavigator;
import com.cyteria.cma.aepmobileapp.utils.DeviceInfo;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;
import com.cyteria.cma.aepmobileapp.utils.SnackbarFactory;
import com.cyteria.cma.aepmobileapp.utils.UriWrapper;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FindByAddressFragmentImplInjector {
    private Provider<ActivityNavigator> activityLauncherProvider;
    private Provider<Opco> opcoProvider;
    private Provider<SnackbarFactory> snackbarFactoryProvider;
    private Provider<UriWrapper> uriWrapperProvider;
    private Provider<IntentFactory> intentFactoryProvider;
    private Provider<CameraPermissionHelper> permissionHelperProvider;
    private Provider<EventBus> busProvider;
    private Provider<BuildConfigWrapper> buildConfigWrapperProvider;
    private Provider<DeviceInfo> androidBuildVersionWrapperProvider;
    private Provider<EventBus> busProvider2;


  /**
   * Static, so it needs no injector instance. It replaces whatever bus was already set and stores
   * the argument as given, null included.
   */
  public static void injectBus(FindByAddressFragmentImpl instance, EventBus bus) {
    instance.bus = bus;
  }
}
