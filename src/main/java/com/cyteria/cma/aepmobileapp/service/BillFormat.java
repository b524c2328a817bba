/*
 * Maps the one-letter bill format codes a service sends to SHORT or FULL, falling back to
 * UNRECOGNIZED.
 */
package com.cyteria.cma.aepmobileapp.service;

import java.io.Serializable;
import java.util.Objects;
import java.util.stream.Stream;

public enum BillFormat implements Serializable {
    SHORT("S"),
    FULL("F"),
    UNRECOGNIZED(null);

    private String serviceString;

    BillFormat(String serviceString) {
        this.serviceString = serviceString;
    }

    /**
     * The match is case-sensitive: "S" yields SHORT, while "s" or null yields UNRECOGNIZED.
     */
    public static BillFormat fromServiceString(String serviceString) {
        return Stream.of(BillFormat.values())
                .filter(value -> Objects.equals(value.serviceString, serviceString))
                .findFirst().orElse(UNRECOGNIZED);
    }
}
