package app.di;

import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.view.securitycode.SecurityCodePresenter;

import injection.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Supplies the SecurityCodePresenter made by AppModule.provideSecurityCodePresenter.
 */
public final class SecurityCodePresenterFactory implements Provider<SecurityCodePresenter> {
  private AppModule module;

  private Provider<EventBus> busProvider;

  private Provider<UserProfile> serviceContextProvider;

  @Override
  public SecurityCodePresenter get() {
    // The bus is resolved before the UserProfile, since Java evaluates arguments left to right.
    return provideSecurityCodePresenter(module, busProvider.get(), serviceContextProvider.get());
  }

  public static SecurityCodePresenter provideSecurityCodePresenter(
      AppModule instance,
      EventBus eventBus,
      UserProfile serviceContext) {
    return Preconditions.checkNotNullResult(instance.provideSecurityCodePresenter(eventBus, serviceContext));
  }
}
