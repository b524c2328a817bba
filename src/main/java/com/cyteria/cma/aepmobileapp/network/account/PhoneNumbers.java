/*
 * Holds four final strings in a serializable value object built through a Lombok builder, with
 * generated getters, field-by-field equality and toString.
 */
package com.cyteria.cma.aepmobileapp.network.account;

import java.io.Serializable;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * Contains up to two phone numbers together with their usage codes.
 */
@Getter
@EqualsAndHashCode
@ToString
@Builder
public class PhoneNumbers implements Serializable {
    private final String phoneNumber1;
    private final String phoneNumber2;
    private final String phoneNumber1UsageCode;
    private final String phoneNumber2UsageCode;

    /**
     * Because this factory is declared here, Lombok uses it instead of generating its own.
     */
    public static PhoneNumbersBuilder builder() {
        return new PhoneNumbersBuilder();
    }
}
