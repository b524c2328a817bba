/*
 * Creates a DrawerTypeFactory from a UserProfile and an Opco by asking both providers at get()
 * time and calling AppModule.provideDrawerPresenter with them. Nothing is stored beyond the module
 * and the two providers, so each call reflects their current values.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.drawer.DrawerTypeFactory;
import com.cyteria.cma.aepmobileapp.service.UserProfile;

import injection.Preconditions;

import javax.inject.Provider;

public final class DrawerMenuFactory implements Provider<DrawerTypeFactory> {
  private final AppModule module;

  private final Provider<UserProfile> serviceContextProvider;

  private final Provider<Opco> opcoProvider;

  public DrawerMenuFactory(AppModule module, Provider<UserProfile> serviceContextProvider,
      Provider<Opco> opcoProvider) {
    this.module = module;
    this.serviceContextProvider = serviceContextProvider;
    this.opcoProvider = opcoProvider;
  }

  @Override
  public DrawerTypeFactory get() {
    // Arguments are evaluated left to right, so the UserProfile provider is asked before the Opco
    // provider. This order matters only if either provider has side effects.
    return provideDrawerMenu(module, serviceContextProvider.get(), opcoProvider.get());
  }

  public static DrawerMenuFactory create(AppModule module,
      Provider<UserProfile> serviceContextProvider,
      Provider<Opco> opcoProvider) {
    return new DrawerMenuFactory(module, serviceContextProvider, opcoProvider);
  }

  public static DrawerTypeFactory provideDrawerMenu(AppModule instance, UserProfile serviceContext,
      Opco opco) {
    return Preconditions.checkNotNullResult(instance.provideDrawerPresenter(serviceContext, opco));
  }
}
