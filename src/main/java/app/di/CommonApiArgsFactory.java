/*
 * Builds CommonApiArgs from a UserProfile and a Base64Wrapper by pulling both from their providers
 * and passing them to AppModule.provideCommonApiArgs. The two inputs are resolved at get() time,
 * not at construction. Whatever those providers return at that moment is what the module sees.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.network.helpers.CommonApiArgs;
import com.cyteria.cma.aepmobileapp.preferences.encryption.Base64Wrapper;
import com.cyteria.cma.aepmobileapp.service.UserProfile;

import injection.Preconditions;

import javax.inject.Provider;

public final class CommonApiArgsFactory implements Provider<CommonApiArgs> {
  private final AppModule module;

  private final Provider<UserProfile> serviceContextProvider;

  private final Provider<Base64Wrapper> base64WrapperProvider;

  public CommonApiArgsFactory(AppModule module, Provider<UserProfile> serviceContextProvider,
      Provider<Base64Wrapper> base64WrapperProvider) {
    this.module = module;
    this.serviceContextProvider = serviceContextProvider;
    this.base64WrapperProvider = base64WrapperProvider;
  }

  @Override
  public CommonApiArgs get() {
    // Java evaluates arguments left to right, so the UserProfile provider is queried before the
    // Base64Wrapper provider on each call.
    return provideCommonApiArgs(module, serviceContextProvider.get(), base64WrapperProvider.get());
  }

  public static CommonApiArgsFactory create(AppModule module,
      Provider<UserProfile> serviceContextProvider,
      Provider<Base64Wrapper> base64WrapperProvider) {
    return new CommonApiArgsFactory(module, serviceContextProvider, base64WrapperProvider);
  }

  public static CommonApiArgs provideCommonApiArgs(AppModule instance,
      UserProfile serviceContext, Base64Wrapper base64Wrapper) {
    return Preconditions.checkNotNullResult(instance.provideCommonApiArgs(serviceContext, base64Wrapper));
  }
}
