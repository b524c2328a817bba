/*
 * Provides a FingerprintManagerFactory obtained from AppModule.provideUtilsStore. get() and the
 * static provideFormatUtils both call the module afresh and return the result passed through
 * Preconditions.checkNotNullResult.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.utils.FingerprintManagerFactory;

import injection.Preconditions;

import javax.inject.Provider;

public final class FormatUtilsFactory implements Provider {
  private final AppModule module;

  public FormatUtilsFactory(AppModule module) {
    this.module = module;
  }

  public static FormatUtilsFactory create(AppModule module) {
    return new FormatUtilsFactory(module);
  }

  public static FingerprintManagerFactory provideFormatUtils(AppModule instance) {
    return Preconditions.checkNotNullResult(instance.provideUtilsStore());
  }

  @Override
  public FingerprintManagerFactory get() {
    return provideFormatUtils(module);
  }
}
