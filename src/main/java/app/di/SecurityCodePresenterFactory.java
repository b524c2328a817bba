/*
 * Builds a SecurityCodePresenter from an EventBus and a UserProfile, both pulled from providers in
 * get() and passed to AppModule.provideSecurityCodePresenter. Its output can feed
 * SecurityCodeViewFactory, which takes a SecurityCodePresenter provider.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.view.securitycode.SecurityCodePresenter;

import injection.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SecurityCodePresenterFactory implements Provider<SecurityCodePresenter> {
  private AppModule module;

  private Provider<EventBus> busProvider;

  private Provider<UserProfile> serviceContextProvider;

  public static SecurityCodePresenterFactory create(
      AppModule module,
      Provider<EventBus> busProvider,
      Provider<UserProfile> serviceContextProvider) {
    // There is no explicit constructor, so create() is the way to get a usable instance. An object
    // made with the implicit constructor has all three fields null until they are set here.
    SecurityCodePresenterFactory factory = new SecurityCodePresenterFactory();
    factory.module = module;
    factory.busProvider = busProvider;
    factory.serviceContextProvider = serviceContextProvider;
    return factory;
  }

  @Override
  public SecurityCodePresenter get() {
    return provideSecurityCodePresenter(module, busProvider.get(), serviceContextProvider.get());
  }

  public static SecurityCodePresenter provideSecurityCodePresenter(
      AppModule instance,
      EventBus eventBus,
      UserProfile serviceContext) {
    return Preconditions.checkNotNullResult(instance.provideSecurityCodePresenter(eventBus, serviceContext));
  }
}
