/*
 * Provides a RequestFactory from AppModule.provideServiceHelperFactory. get() forwards the bound
 * module to the static provideServiceHelper, which calls the module each time and returns the
 * Preconditions-checked result.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.service.helpers.RequestFactory;

import injection.Preconditions;

import javax.inject.Provider;

public final class ServiceHelperFactory implements Provider {
  private final AppModule module;

  public ServiceHelperFactory(AppModule module) {
    this.module = module;
  }

  public static ServiceHelperFactory create(AppModule module) {
    return new ServiceHelperFactory(module);
  }

  public static RequestFactory provideServiceHelper(AppModule instance) {
    return Preconditions.checkNotNullResult(instance.provideServiceHelperFactory());
  }

  @Override
  public RequestFactory get() {
    return provideServiceHelper(module);
  }
}
