/*
 * Thrown by CryptoHelper.getKey only when the key store raises UnrecoverableKeyException, kept as
 * cause.
 */
package com.cyteria.cma.aepmobileapp.security.exceptions;

/**
 * The stored key exists but can no longer be read back.
 */
public class KeyNotRecoverableException extends Exception {

    public KeyNotRecoverableException(Throwable cause) {
        super(cause);
    }
}
