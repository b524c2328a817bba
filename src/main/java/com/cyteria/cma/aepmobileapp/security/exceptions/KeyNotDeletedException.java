/*
 * Thrown by CryptoHelper.deleteKey when loading, checking or deleting fails; cause preserved.
 */
package com.cyteria.cma.aepmobileapp.security.exceptions;

/**
 * The key store could not delete the key.
 */
public class KeyNotDeletedException extends Exception {

    public KeyNotDeletedException(Throwable cause) {
        super(cause);
    }
}
