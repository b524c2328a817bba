package app.di;

import com.cyteria.cma.aepmobileapp.barcodescanner.CameraSourceFactory;

import injection.b_2;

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
   * Returns the module's CameraSourceFactory through b_2.c.
   */
  public static CameraSourceFactory provideBarcodeResult(
      AppModule module) {
    return b_2.c(
        module.provideCameraSourceFactory());
  }

  @Override
  public CameraSourceFactory get() {
    // Each call delegates again; this class keeps nothing but the module.
    return provideBarcodeResult(module);
  }
}
