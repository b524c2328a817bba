/*
 * Wraps AppModule.provideCmaFlashlightFactory as a Provider of CmaFlashlight.CmaFlashlightFactory.
 * DaggerAppComponent builds it through create and wraps it in DoubleCheck for
 * cmaFlashlightFactoryProvider.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.barcodescanner.CmaFlashlight;

import injection.Preconditions;

import javax.inject.Provider;

/**
 * Keeps only the module, so each get() reaches the module afresh.
 */
final class CmaFlashlightProviderFactory implements Provider {
  private final AppModule module;

  public CmaFlashlightProviderFactory(AppModule module) {
    this.module = module;
  }

  public static CmaFlashlightProviderFactory create(AppModule module) {
    // Does the same as the public constructor. initialize uses this static form.
    return new CmaFlashlightProviderFactory(module);
  }

  /**
   * Returns the flashlight's nested factory type from provideCmaFlashlightFactory, through Preconditions.checkNotNullResult.
   */
  public static CmaFlashlight.CmaFlashlightFactory provideBarcodeScanner(
      AppModule module) {
    return Preconditions.checkNotNullResult(
        module.provideCmaFlashlightFactory());
  }

  @Override
  public CmaFlashlight.CmaFlashlightFactory get() {
    // Goes through the static method, so both paths take the same route to the module.
    return provideBarcodeScanner(module);
  }
}
