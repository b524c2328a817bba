/*
 * Supplies a Base64Wrapper from AppModule.provideBase64Wrapper as a Provider, which
 * CommonApiArgsFactory can take as its Base64Wrapper input. get() and create() both lead to the
 * static provideBase64Wrapper, which calls the module each time.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.preferences.encryption.Base64Wrapper;

import injection.Preconditions;

import javax.inject.Provider;

public final class Base64WrapperFactory implements Provider<Base64Wrapper> {
  private final AppModule module;

  public Base64WrapperFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Base64Wrapper get() {
    return provideBase64Wrapper(module);
  }

  public static Base64WrapperFactory create(AppModule module) {
    return new Base64WrapperFactory(module);
  }

  public static Base64Wrapper provideBase64Wrapper(AppModule instance) {
    return Preconditions.checkNotNullResult(instance.provideBase64Wrapper());
  }
}
