/*
 * Builds a CreateUserPresenter from an EventBus via AppModule.provideCreateUserPresenter. get()
 * reads one bus from the injected provider per call and passes it, with the bound module, to the
 * static method, and no presenter is cached.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.registration.createuser.CreateUserPresenter;

import injection.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CreateUserFactory implements Provider {
  private AppModule module;

  private Provider<EventBus> busProvider;

  public CreateUserFactory(AppModule module, Provider<EventBus> busProvider) {
    this.module = module;
    this.busProvider = busProvider;
  }

  public static CreateUserPresenter provideCreateUser(AppModule instance, EventBus bus) {
    return Preconditions.checkNotNullResult(instance.provideCreateUserPresenter(bus));
  }

  @Override
  public CreateUserPresenter get() {
    return provideCreateUser(module, busProvider.get());
  }
}
