/*
 * Base of the gateway response classes: the header and error blocks that every decoded answer
 * shares.
 */
package com.cyteria.cma.aepmobileapp.network;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Fields every gateway response carries: the header with the transaction id and, on failure,
 * the error with its detail codes. The getters are written out because Kotlin code reads them.
 */
@ToString
@EqualsAndHashCode
public class ApiResponse2 {
    /**
     * There are no setters, so these fields are filled only by a decoder that writes fields
     * directly.
     */
    private TransactionApiResponse header;
    private Error error;

    public TransactionApiResponse getHeader() {
        return header;
    }

    /**
     * Null when the answer carried no error block.
     */
    public Error getError() {
        return error;
    }

    @ToString
    @EqualsAndHashCode
    public static class Error {
        private List<ErrorDetail> details;

        public List<ErrorDetail> getDetails() {
            return details;
        }
    }
}
