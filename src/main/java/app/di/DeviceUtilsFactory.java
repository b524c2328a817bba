package app.di;

import com.cyteria.cma.aepmobileapp.utils.AnimationFactory;

import injection.Preconditions;

import javax.inject.Provider;

/**
 * Yields an AnimationFactory from AppModule.provideAnimationFactory. The static method lets a caller
 * build one without creating this factory.
 */
public final class DeviceUtilsFactory implements Provider {
  private final AppModule module;

  public DeviceUtilsFactory(AppModule module) {
    this.module = module;
  }

  public static DeviceUtilsFactory create(AppModule module) {
    return new DeviceUtilsFactory(module);
  }

  public static AnimationFactory provideDeviceUtils(AppModule instance) {
    return Preconditions.checkNotNullResult(instance.provideAnimationFactory());
  }

  @Override
  public AnimationFactory get() {
    return provideDeviceUtils(module);
  }
}
