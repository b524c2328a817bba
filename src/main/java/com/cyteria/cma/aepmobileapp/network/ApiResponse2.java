package com.cyteria.cma.aepmobileapp.network;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * Fields every gateway response carries: the header with the transaction id and, on failure,
 * the error with its detail codes.
 */
@Getter
@ToString
@EqualsAndHashCode
public class ApiResponse2 {
    private TransactionApiResponse header;
    private Error error;

    @Getter
    @ToString
    @EqualsAndHashCode
    public static class Error {
        private List<ErrorDetail> details;
    }
}
