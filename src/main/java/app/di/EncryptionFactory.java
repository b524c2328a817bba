/*
 * Supplies a MessageDigestWrapper from AppModule.provideEncryptionHelper as a javax.inject
 * Provider. create() builds the factory, get() forwards the module to the static
 * provideEncryption, and nothing is cached.
 */
package app.di;

import com.cyteria.cma.aepmobileapp.preferences.encryption.MessageDigestWrapper;

import injection.Preconditions;

import javax.inject.Provider;

public final class EncryptionFactory implements Provider<MessageDigestWrapper> {
  private final AppModule module;

  public EncryptionFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public MessageDigestWrapper get() {
    return provideEncryption(module);
  }

  public static EncryptionFactory create(AppModule module) {
    return new EncryptionFactory(module);
  }

  /**
   * Usable without an instance when the module is at hand.
   */
  public static MessageDigestWrapper provideEncryption(AppModule instance) {
    return Preconditions.checkNotNullResult(instance.provideEncryptionHelper());
  }
}
