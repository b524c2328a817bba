/*
 * Static setters that write each dependency into the field of the same name on a
 * FindAccountDelegate, one method per @Inject field. Being in the same package lets them reach the
 * package-private fields, such as opco, activityLauncher and permissionHelper, as well as the
 * protected ones. Each setter overwrites the field without checks, so a null argument is stored as
 * null. The methods are independent, and the delegate's methods that use a field need it set
 * before they run.
 */
package com.cyteria.cma.aepmobileapp.findaccount;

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

/**
 * Field injection helpers for {@link FindAccountDelegate}.
 */
public final class FindAccountMembersInjector {
  /**
   * Providers for the same nine dependencies the setters below assign.
   */
  private Provider<EventBus> busProvider;
  private Provider<Opco> opcoProvider;
  private Provider<DeviceInfo> androidBuildVersionWrapperProvider;
  private Provider<BuildConfigWrapper> buildConfigWrapperProvider;
  private Provider<ActivityNavigator> activityLauncherProvider;
  private Provider<CameraPermissionHelper> permissionHelperProvider;
  private Provider<SnackbarFactory> snackbarFactoryProvider;
  private Provider<IntentFactory> intentFactoryProvider;
  private Provider<UriWrapper> uriWrapperProvider;

  public static void injectActivityLauncher(
      FindAccountDelegate instance, ActivityNavigator activityLauncher) {
    instance.activityLauncher = activityLauncher;
  }

  public static void injectAndroidBuildVersionWrapper(
      FindAccountDelegate instance, DeviceInfo androidBuildVersionWrapper) {
    instance.androidBuildVersionWrapper = androidBuildVersionWrapper;
  }

  public static void injectBuildConfigWrapper(
      FindAccountDelegate instance, BuildConfigWrapper buildConfigWrapper) {
    instance.buildConfigWrapper = buildConfigWrapper;
  }

  /**
   * The bus is also passed to SettingsOpener when the camera-settings snackbar is built.
   */
  public static void injectBus(FindAccountDelegate instance, EventBus bus) {
    instance.bus = bus;
  }

  public static void injectIntentFactory(FindAccountDelegate instance, IntentFactory intentFactory) {
    instance.intentFactory = intentFactory;
  }

  /**
   * Supplies the abbreviation placed in the camera-settings snackbar message.
   */
  public static void injectOpco(FindAccountDelegate instance, Opco opco) {
    instance.opco = opco;
  }

  /**
   * Decides in onRequestPermissionsResult whether the scanner launches or the settings snackbar
   * appears.
   */
  public static void injectPermissionHelper(
      FindAccountDelegate instance, CameraPermissionHelper permissionHelper) {
    instance.permissionHelper = permissionHelper;
  }

  public static void injectSnackbarFactory(FindAccountDelegate instance, SnackbarFactory snackbarFactory) {
    instance.snackbarFactory = snackbarFactory;
  }

  public static void injectUriWrapper(FindAccountDelegate instance, UriWrapper uriWrapper) {
    instance.uriWrapper = uriWrapper;
  }
}
