/*
 * Turns every key store and JCA failure into one of the app's checked exceptions, keeping the
 * original as cause. createKey makes the key under an alias, getKey finds it again and deleteKey
 * drops it. createCipher returns a cipher bound to no key, so the caller must init it with that
 * key before createCryptoObject wraps it for FingerprintManagerCompat.
 */
package com.cyteria.cma.aepmobileapp.security;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.cyteria.cma.aepmobileapp.security.exceptions.CipherNotCreatedException;
import com.cyteria.cma.aepmobileapp.security.exceptions.KeyNotCreatedException;
import com.cyteria.cma.aepmobileapp.security.exceptions.KeyNotDeletedException;
import com.cyteria.cma.aepmobileapp.security.exceptions.KeyNotRecoverableException;
import com.cyteria.cma.aepmobileapp.security.exceptions.KeyNotRetrievedException;

import java.security.Key;
import java.security.KeyStore;
import java.security.UnrecoverableKeyException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;

/**
 * The fingerprint key in the Android key store: an AES key that only a fingerprint unlocks,
 * and the cipher that the fingerprint prompt signs with it.
 */
public class CryptoHelper {

    private static final String KEY_STORE = "AndroidKeyStore";
    /**
     * Mode and padding must match what createKey sets on the key, CBC with PKCS7, or initializing
     * the cipher with that key fails.
     */
    private static final String TRANSFORMATION = KeyProperties.KEY_ALGORITHM_AES + "/"
            + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7;

    private KeyStore loadKeyStore() throws Exception {
        KeyStore keyStore = KeyStore.getInstance(KEY_STORE);
        // The Android key store reads no stream or password, so it is loaded with null before use.
        keyStore.load(null);
        return keyStore;
    }

    /** The stored key under the alias, or null when there is none. */
    public Key getKey(String alias)
            throws KeyNotRetrievedException, KeyNotRecoverableException, KeyNotCreatedException {
        KeyStore keyStore;
        try {
            keyStore = loadKeyStore();
        } catch (Exception e) {
            throw new KeyNotRetrievedException(e);
        }
        try {
            // No password applies here; under the KeyStore contract an unknown alias returns null
            // rather than throwing.
            return keyStore.getKey(alias, null);
        } catch (UnrecoverableKeyException e) {
            throw new KeyNotRecoverableException(e);
        } catch (Exception e) {
            throw new KeyNotRetrievedException(e);
        }
    }

    /** Creates (or replaces) the key under the alias. */
    public Key createKey(String alias) throws KeyNotCreatedException {
        try {
            KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_STORE);
            // Passing the AndroidKeyStore provider puts the generated key in the key store under
            // the alias, where getKey and deleteKey find it.
            keyGenerator.init(new KeyGenParameterSpec.Builder(alias,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .build());
            return keyGenerator.generateKey();
        } catch (Exception e) {
            throw new KeyNotCreatedException(e);
        }
    }

    public void deleteKey(String alias) throws KeyNotDeletedException {
        try {
            KeyStore keyStore = loadKeyStore();
            // Checking first makes deleting an absent alias a no-op instead of an error.
            if (keyStore.containsAlias(alias)) {
                keyStore.deleteEntry(alias);
            }
        } catch (Exception e) {
            throw new KeyNotDeletedException(e);
        }
    }

    public Cipher createCipher() throws CipherNotCreatedException {
        try {
            // The cipher comes back uninitialized and needs init with the stored key before use.
            return Cipher.getInstance(TRANSFORMATION);
        } catch (Exception e) {
            throw new CipherNotCreatedException(e);
        }
    }

    public FingerprintManagerCompat.CryptoObject createCryptoObject(Cipher cipher) {
        return new FingerprintManagerCompat.CryptoObject(cipher);
    }
}
