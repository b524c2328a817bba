/*
 * Supplies an AccountPreferencesFragmentPresenter on demand. get() pulls a Context and an EventBus
 * from the two injected providers and passes them, with the held AppModule, to the static
 * provideAccountPreferences. That method asks the module for the presenter and returns it through
 * Preconditions.checkNotNullResult.
 */
package app.di;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.settings.accountpreferences.AccountPreferencesFragmentPresenter;

import injection.Preconditions;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AccountPreferencesFactory implements Provider {
  private AppModule module;

  private Provider<Context> contextProvider;

  private Provider<EventBus> busProvider;

  public AccountPreferencesFactory(
      AppModule module,
      Provider<Context> contextProvider,
      Provider<EventBus> busProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.busProvider = busProvider;
  }

  public static AccountPreferencesFragmentPresenter provideAccountPreferences(AppModule module, Context context, EventBus bus) {
    return Preconditions.checkNotNullResult(module.provideAccountPreferencesPresenter(context, bus));
  }

  @Override
  public AccountPreferencesFragmentPresenter get() {
    // Both providers are queried on every call and nothing is cached here. The context is fetched
    // before the bus because Java evaluates arguments left to right.
    return provideAccountPreferences(module, contextProvider.get(), busProvider.get());
  }
}
