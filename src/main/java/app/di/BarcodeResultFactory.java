/*
 * Serves the AppModule's CameraSourceFactory through the Provider interface. get() and the static
 * provideBarcodeResult share one path, and create() builds an instance exactly as the constructor
 * does.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.barcodescanner.CameraSourceFactory;

import injection.Preconditions;

import javax.inject.Provider;

public final class BarcodeResultFactory implements Provider {
  private final AppModule module;

  public BarcodeResultFactory(AppModule module) {
    this.module = module;
  }

  public static BarcodeResultFactory create(AppModule module) {
    return new BarcodeResultFactory(module);
  }

  /**
   * Returns the module's CameraSourceFactory through Preconditions.checkNotNullResult.
   */
  public static CameraSourceFactory provideBarcodeResult(
      AppModule module) {
    return Preconditions.checkNotNullResult(
        module.provideCameraSourceFactory());
  }

  @Override
  public CameraSourceFactory get() {
    // No caching: every call goes back to the module.
    return provideBarcodeResult(module);
  }
}
