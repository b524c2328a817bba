/*
 * Unchecked exception that wraps whatever failure stopped a conversion, keeping it as the cause.
 */
package com.cyteria.cma.aepmobileapp.service.error;

/**
 * Data that could not be converted into the form the app needs.
 */
public class DataNotConvertedException extends RuntimeException {

    public DataNotConvertedException(Throwable cause) {
        super(cause);
    }
}
