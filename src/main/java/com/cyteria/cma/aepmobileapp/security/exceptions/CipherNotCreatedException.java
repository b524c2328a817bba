/*
 * Checked wrapper that CryptoHelper.createCipher throws, keeping the underlying failure as its
 * cause.
 */
package com.cyteria.cma.aepmobileapp.security.exceptions;

/**
 * No cipher could be made for the key.
 */
public class CipherNotCreatedException extends Exception {

    public CipherNotCreatedException(Throwable cause) {
        super(cause);
    }
}
