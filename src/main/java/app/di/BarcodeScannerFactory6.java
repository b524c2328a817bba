/*
 * Supplies a CameraPermissionHelper by handing a PermissionChecker and an EventBus, each drawn
 * from its own provider, to the module's provideBarcodeScannerPresenter. The constructor and the
 * static create are interchangeable ways to bind the module and both providers. get() resolves the
 * providers and forwards to the static provideBarcodeScanner, which makes the module call and
 * passes its result through Preconditions.checkNotNullResult.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.barcodescanner.CameraPermissionHelper;
import com.cyteria.cma.aepmobileapp.barcodescanner.PermissionChecker;

import injection.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BarcodeScannerFactory6 implements Provider<CameraPermissionHelper> {
  private final AppModule module;

  private final Provider<PermissionChecker> permissionsWrapperProvider;

  private final Provider<EventBus> busProvider;

  public BarcodeScannerFactory6(
      AppModule module, Provider<PermissionChecker> permissionsWrapperProvider,
      Provider<EventBus> busProvider) {
    this.module = module;
    this.permissionsWrapperProvider = permissionsWrapperProvider;
    this.busProvider = busProvider;
  }

  public static BarcodeScannerFactory6 create(
      AppModule module, Provider<PermissionChecker> permissionsWrapperProvider,
      Provider<EventBus> busProvider) {
    return new BarcodeScannerFactory6(module, permissionsWrapperProvider, busProvider);
  }

  public static CameraPermissionHelper provideBarcodeScanner(
      AppModule instance, PermissionChecker permissionsWrapper, EventBus bus) {
    return Preconditions.checkNotNullResult(instance.provideBarcodeScannerPresenter(permissionsWrapper, bus));
  }

  @Override
  public CameraPermissionHelper get() {
    // The permission checker is fetched before the bus on each call, because Java evaluates
    // arguments left to right, and no result is kept between calls.
    return provideBarcodeScanner(
        module, permissionsWrapperProvider.get(), busProvider.get());
  }
}
