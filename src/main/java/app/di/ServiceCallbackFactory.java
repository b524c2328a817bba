/*
 * Supplies a ServiceContextEventHandler that AppModule.provideServiceStore builds from an
 * AccountView, a UserProfile and an EventBus. Construction and create only record the module and
 * the three providers. get() reads each provider and passes the values through the static provide
 * method to the module.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.service.AccountView;
import com.cyteria.cma.aepmobileapp.service.UserProfile;

import eventbus.ServiceContextEventHandler;

import injection.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ServiceCallbackFactory implements Provider<ServiceContextEventHandler> {
  private final AppModule module;
  /**
   * Supplies the AccountView given to the module as its first argument.
   */
  private final Provider<AccountView> mutableServiceContextProvider;
  private final Provider<UserProfile> serviceContextProvider;
  private final Provider<EventBus> busProvider;

  public ServiceCallbackFactory(
      AppModule module,
      Provider<AccountView> mutableServiceContextProvider,
      Provider<UserProfile> serviceContextProvider,
      Provider<EventBus> busProvider) {
    this.module = module;
    this.mutableServiceContextProvider = mutableServiceContextProvider;
    this.serviceContextProvider = serviceContextProvider;
    this.busProvider = busProvider;
  }

  public static ServiceCallbackFactory create(
      AppModule module,
      Provider<AccountView> mutableServiceContextProvider,
      Provider<UserProfile> serviceContextProvider,
      Provider<EventBus> busProvider) {
    return new ServiceCallbackFactory(
        module, mutableServiceContextProvider, serviceContextProvider, busProvider);
  }

  public static ServiceContextEventHandler provideServiceCallback(
      AppModule instance,
      AccountView mutableServiceContext,
      UserProfile serviceContext,
      EventBus bus) {
    // Arguments go to the module in the order account view, profile, bus, and its result is
    // returned via Preconditions.checkNotNullResult.
    return Preconditions.checkNotNullResult(
        instance.provideServiceStore(mutableServiceContext, serviceContext, bus));
  }

  @Override
  public ServiceContextEventHandler get() {
    // Each provider is called once per get(), in argument order, and nothing is cached.
    return provideServiceCallback(
        module, mutableServiceContextProvider.get(), serviceContextProvider.get(), busProvider.get());
  }
}
