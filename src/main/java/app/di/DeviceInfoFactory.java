/*
 * Serves the AppModule's BundleFactory as a Provider. The only state is the module, set once in
 * the constructor, and every get() calls provideBundleFactory again through the static
 * provideDeviceInfo.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.utils.BundleFactory;

import injection.Preconditions;

import javax.inject.Provider;

public final class DeviceInfoFactory implements Provider {
  private final AppModule module;

  public DeviceInfoFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Static equivalent of the constructor.
   */
  public static DeviceInfoFactory create(AppModule module) {
    return new DeviceInfoFactory(module);
  }

  /**
   * Returns the module's BundleFactory after Preconditions.checkNotNullResult.
   */
  public static BundleFactory provideDeviceInfo(AppModule module) {
    return Preconditions.checkNotNullResult(module.provideBundleFactory());
  }

  @Override
  public BundleFactory get() {
    return provideDeviceInfo(module);
  }
}
