/*
 * Registers a JCA provider named AndroidKeyStore whose KeyStore and AES KeyGenerator share one
 * static map from alias to key. Generating an AES key with a KeyGenParameterSpec puts the key in
 * the map under the spec's alias, so a later KeyStore.getInstance("AndroidKeyStore") returns that
 * key for the same alias. install must run before code asks for the provider, and every call
 * empties the map.
 */
package com.cyteria.cma.aepmobileapp;

import android.security.keystore.KeyGenParameterSpec;

import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;

/**
 * Test-scope stand-in for the device's "AndroidKeyStore" (a hardware-backed key store the JVM lacks):
 * a JCA provider whose key store keeps keys in memory, and whose AES key generator takes a
 * KeyGenParameterSpec and stores the new key under the spec's alias, as the device's does.
 */
public final class AndroidKeyStoreStandIn extends Provider {
    /**
     * Static because the JCA builds Store and Generator from their class names; this map is the
     * only link between a generated key and a later key store lookup.
     */
    private static final Map<String, Key> KEYS = new HashMap<>();

    private AndroidKeyStoreStandIn() {
        // The provider name has to be exactly AndroidKeyStore so that getInstance calls naming
        // that provider resolve here.
        super("AndroidKeyStore", "1.0", "in-memory stand-in for the Android key store");
        // Service entries follow the Provider type.algorithm convention, mapped to class names
        // that the JCA loads by reflection. That is why Store and Generator are public static
        // classes with default constructors.
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyGenerator.AES", Generator.class.getName());
    }

    /** Puts the provider in place with no keys stored (each test starts from an empty store). */
    public static synchronized void install() {
        KEYS.clear();
        // Security.addProvider ignores a provider whose name is already installed, so any earlier
        // instance is removed first.
        Security.removeProvider("AndroidKeyStore");
        Security.addProvider(new AndroidKeyStoreStandIn());
    }

    public static final class Store extends KeyStoreSpi {
        @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
        /**
         * Only keys are kept, so every certificate and date query returns null.
         */
        @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
        @Override public Certificate engineGetCertificate(String alias) { return null; }
        @Override public Date engineGetCreationDate(String alias) { return null; }
        /**
         * The password and certificate chain are ignored. The key is stored as given and replaces
         * any earlier entry under the alias.
         */
        @Override public void engineSetKeyEntry(String alias, Key key, char[] pw, Certificate[] c) { KEYS.put(alias, key); }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] c) { throw new UnsupportedOperationException(); }
        @Override public void engineSetCertificateEntry(String alias, Certificate c) { throw new UnsupportedOperationException(); }
        @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
        @Override public int engineSize() { return KEYS.size(); }
        @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
        /**
         * Always false, since certificate entries are rejected by engineSetCertificateEntry.
         */
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        /**
         * Loading and storing do nothing because the entries live only in KEYS. The KeyStore.load
         * call that callers must make before use therefore succeeds with any stream.
         */
        @Override public void engineStore(java.io.OutputStream stream, char[] password) { }
        @Override public void engineLoad(java.io.InputStream stream, char[] password) { }
    }

    public static final class Generator extends KeyGeneratorSpi {
        /**
         * Set only by the spec-taking engineInit. The other two inits leave it as it was.
         */
        private String alias;

        @Override protected void engineInit(SecureRandom random) { }
        @Override protected void engineInit(int keysize, SecureRandom random) { }
        @Override protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) {
            // Any other parameter type throws ClassCastException. Only the alias is taken from the
            // spec; its key size and purposes are ignored.
            alias = ((KeyGenParameterSpec) params).getKeystoreAlias();
        }
        @Override protected SecretKey engineGenerateKey() {
            try {
                // Naming SunJCE stops the request from resolving to this provider's own
                // KeyGenerator.AES entry; the key material is a plain 256-bit AES key.
                KeyGenerator plain = KeyGenerator.getInstance("AES", "SunJCE");
                plain.init(256);
                SecretKey key = plain.generateKey();
                // Stored before it is returned, so the key store sees it immediately. A key
                // already under the same alias is replaced.
                KEYS.put(alias, key);
                return key;
            } catch (java.security.GeneralSecurityException e) {
                // engineGenerateKey declares no checked exceptions, so a missing algorithm or
                // provider is wrapped.
                throw new IllegalStateException(e);
            }
        }
    }
}
