package app.di;

import com.cyteria.cma.aepmobileapp.utils.DeviceInfo;

import injection.Preconditions;

import javax.inject.Provider;

/**
 * Yields DeviceInfo from AppModule.provideDeviceUtils. Each get() calls the module again, with no
 * caching here.
 */
public final class CmaUtilsFactory implements Provider {
  private final AppModule module;

  public CmaUtilsFactory(AppModule module) {
    this.module = module;
  }

  public static CmaUtilsFactory create(AppModule module) {
    return new CmaUtilsFactory(module);
  }

  public static DeviceInfo provideCmaUtils(AppModule instance) {
    return Preconditions.checkNotNullResult(instance.provideDeviceUtils());
  }

  @Override
  public DeviceInfo get() {
    return provideCmaUtils(module);
  }
}
