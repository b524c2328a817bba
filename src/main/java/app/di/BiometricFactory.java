/*
 * Returns the fingerprint eligibility helper factory from AppModule.provideBiometricFactory,
 * through Preconditions.checkNotNullResult. The module is called once per get(), never at
 * construction or in create.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.biometric.FingerprintEligibilityHelper;

import injection.Preconditions;

import javax.inject.Provider;

public final class BiometricFactory implements Provider {
  private final AppModule module;

  public BiometricFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FingerprintEligibilityHelper.FingerprintEligibilityHelperFactory get() {
    return provideBiometricAuth(module);
  }

  public static BiometricFactory create(AppModule module) {
    return new BiometricFactory(module);
  }

  /** Proxies {@link AppModule#provideBiometricFactory()}. */
  public static FingerprintEligibilityHelper.FingerprintEligibilityHelperFactory provideBiometricAuth(AppModule instance) {
    return
        Preconditions.checkNotNullResult(instance.provideBiometricFactory());
  }
}
