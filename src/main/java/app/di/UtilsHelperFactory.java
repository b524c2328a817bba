/*
 * Supplies a PhoneDialer from AppModule.providePhoneDialer as a Provider. get() passes the stored
 * module to the static provideUtilsHelper, which callers holding a module can also use, and
 * nothing is cached.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.utils.PhoneDialer;

import injection.Preconditions;

import javax.inject.Provider;

public final class UtilsHelperFactory implements Provider<PhoneDialer> {
  private final AppModule module;

  public UtilsHelperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PhoneDialer get() {
    return provideUtilsHelper(module);
  }

  public static UtilsHelperFactory create(AppModule module) {
    return new UtilsHelperFactory(module);
  }

  public static PhoneDialer provideUtilsHelper(AppModule instance) {
    return Preconditions.checkNotNullResult(instance.providePhoneDialer());
  }
}
