/*
 * Thrown by CryptoHelper.getKey when loading or lookup fails otherwise; cause preserved.
 */
package com.cyteria.cma.aepmobileapp.security.exceptions;

/**
 * The key store could not be read.
 */
public class KeyNotRetrievedException extends Exception {

    public KeyNotRetrievedException(Throwable cause) {
        super(cause);
    }
}
