/*
 * Decoded header block holding the transaction id.
 */
package com.cyteria.cma.aepmobileapp.network;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * Response header naming the gateway transaction.
 */
@Getter
@ToString
@EqualsAndHashCode
public class TransactionApiResponse {
    private String transactionId;
}
