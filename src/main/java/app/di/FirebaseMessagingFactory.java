/*
 * Supplies a RemoteConfigWrapper from AppModule.provideFirebaseConfig as a Provider. The factory
 * needs only the module, and get(), create() and the static provideFirebaseMessaging all lead to
 * that single module call.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.firebase.RemoteConfigWrapper;

import injection.Preconditions;

import javax.inject.Provider;

public final class FirebaseMessagingFactory implements Provider<RemoteConfigWrapper> {
  private final AppModule module;

  public FirebaseMessagingFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RemoteConfigWrapper get() {
    return provideFirebaseMessaging(module);
  }

  public static FirebaseMessagingFactory create(AppModule module) {
    return new FirebaseMessagingFactory(module);
  }

  /**
   * Called once per get(), with no caching.
   */
  public static RemoteConfigWrapper provideFirebaseMessaging(AppModule instance) {
    return Preconditions.checkNotNullResult(instance.provideFirebaseConfig());
  }
}
