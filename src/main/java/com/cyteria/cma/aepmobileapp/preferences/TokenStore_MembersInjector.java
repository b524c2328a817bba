/*
 * Static helpers that write the preferences and the digest wrapper straight into TokenStore's
 * fields; each call simply overwrites the field with the given object.
 */
package com.cyteria.cma.aepmobileapp.preferences;

import com.cyteria.cma.aepmobileapp.preferences.encryption.MessageDigestWrapper;

/**
 * Assigns the injected fields of TokenStore for DaggerAppComponent.
 */
public final class TokenStore_MembersInjector {
  public static void injectPreferences(TokenStore instance, TokenPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectMessageDigestWrapper(TokenStore instance, MessageDigestWrapper messageDigestWrapper) {
    instance.messageDigestWrapper = messageDigestWrapper;
  }
}
