/*
 * Maps the delivery-type strings a service sends to enum constants, with UNRECOGNIZED as the
 * fallback.
 */
package com.cyteria.cma.aepmobileapp.service;

import java.io.Serializable;
import java.util.Objects;
import java.util.stream.Stream;

public enum BillDeliveryType implements Serializable {
    PAPER("paper"),
    DISTRIBUTION("distribution"),
    PAPERLESS("paperless"),
    BOTH("both"),
    OTHER("other"),
    DIFFERENT_USER("differentUser"),
    UNRECOGNIZED(null);

    private final String serviceString;

    BillDeliveryType(String serviceString) {
        this.serviceString = serviceString;
    }

    /**
     * The match is exact and case-sensitive: "paperless" gives PAPERLESS and "Paperless" gives
     * UNRECOGNIZED. Null also gives UNRECOGNIZED, because that constant's own string is null.
     */
    public static BillDeliveryType fromServiceString(String serviceString) {
        return Stream.of(BillDeliveryType.values())
                        .filter(value -> Objects.equals(value.serviceString, serviceString))
                        .findFirst().orElse(UNRECOGNIZED);
    }
}
