/*
 * Provides the FingerprintEnrollmentOverlayViewFactory taken from
 * AppModule.provideBiometricOverlayStore. get() forwards to the static method with the bound
 * module, so every call reaches the module anew and returns the result passed through
 * Preconditions.checkNotNullResult.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.biometric.overlay.FingerprintEnrollmentOverlayView;

import injection.Preconditions;

import javax.inject.Provider;

public final class BiometricOverlayFactory implements Provider {
  private final AppModule module;

  public BiometricOverlayFactory(AppModule module) {
    this.module = module;
  }

  public static BiometricOverlayFactory create(AppModule module) {
    return new BiometricOverlayFactory(module);
  }

  public static FingerprintEnrollmentOverlayView.FingerprintEnrollmentOverlayViewFactory provideBiometricOverlay(
      AppModule instance) {
    return Preconditions.checkNotNullResult(instance.provideBiometricOverlayStore());
  }

  @Override
  public FingerprintEnrollmentOverlayView.FingerprintEnrollmentOverlayViewFactory get() {
    return provideBiometricOverlay(module);
  }
}
