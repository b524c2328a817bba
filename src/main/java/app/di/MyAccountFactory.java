/*
 * Supplies an AccountStatusChecker from the AppModule's provideMyAccountStore, fed with a
 * UserProfile. get() reads the profile provider each time and delegates to the static
 * provideMyAccount.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.myaccount.AccountStatusChecker;
import com.cyteria.cma.aepmobileapp.service.UserProfile;

import injection.Preconditions;

import javax.inject.Provider;

public final class MyAccountFactory implements Provider {
  private final AppModule module;

  private final Provider<UserProfile> serviceContextProvider;

  public MyAccountFactory(AppModule module, Provider<UserProfile> serviceContextProvider) {
    this.module = module;
    this.serviceContextProvider = serviceContextProvider;
  }

  public static MyAccountFactory create(AppModule module,
      Provider<UserProfile> serviceContextProvider) {
    return new MyAccountFactory(module, serviceContextProvider);
  }

  /**
   * The profile goes unchanged to the module, and its result is returned via
   * Preconditions.checkNotNullResult.
   */
  public static AccountStatusChecker provideMyAccount(AppModule module, UserProfile userProfile) {
    return Preconditions.checkNotNullResult(module.provideMyAccountStore(userProfile));
  }

  @Override
  public AccountStatusChecker get() {
    // The profile is looked up per call, so a different profile from the provider reaches the next
    // checker.
    return provideMyAccount(module, serviceContextProvider.get());
  }
}
