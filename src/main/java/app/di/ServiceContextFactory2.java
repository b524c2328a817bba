/*
 * Produces the UserProfile from a BuildConfigWrapper by fetching the wrapper from its provider on
 * each get() and calling AppModule.provideServiceBase with it. This Provider of UserProfile fits
 * the UserProfile provider slots of CommonApiArgsFactory, DrawerMenuFactory and
 * SecurityCodePresenterFactory.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.service.UserProfile;

import injection.Preconditions;

import javax.inject.Provider;

public final class ServiceContextFactory2 implements Provider<UserProfile> {
  private final AppModule module;

  private final Provider<BuildConfigWrapper> buildConfigWrapperProvider;

  public ServiceContextFactory2(AppModule module,
      Provider<BuildConfigWrapper> buildConfigWrapperProvider) {
    this.module = module;
    this.buildConfigWrapperProvider = buildConfigWrapperProvider;
  }

  @Override
  public UserProfile get() {
    // Nothing is cached here, so each call asks the module again.
    return provideServiceContext(module, buildConfigWrapperProvider.get());
  }

  public static ServiceContextFactory2 create(AppModule module,
      Provider<BuildConfigWrapper> buildConfigWrapperProvider) {
    return new ServiceContextFactory2(module, buildConfigWrapperProvider);
  }

  public static UserProfile provideServiceContext(AppModule instance,
      BuildConfigWrapper buildConfigWrapper) {
    return Preconditions.checkNotNullResult(instance.provideServiceBase(buildConfigWrapper));
  }
}
