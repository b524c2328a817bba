/*
 * Checked wrapper for CryptoHelper.createKey failures; the platform exception stays available as
 * cause.
 */
package com.cyteria.cma.aepmobileapp.security.exceptions;

/**
 * The key store could not create the key.
 */
public class KeyNotCreatedException extends Exception {

    public KeyNotCreatedException(Throwable cause) {
        super(cause);
    }
}
