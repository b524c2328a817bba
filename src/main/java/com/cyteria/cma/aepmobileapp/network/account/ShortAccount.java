package com.cyteria.cma.aepmobileapp.network.account;

import java.io.Serializable;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * Generic representation of an account containing an account number and a descriptive string.
 */

@Getter
@EqualsAndHashCode
@ToString
public class ShortAccount implements Serializable {

    /**
     * Equality needs both fields to match, so one number with two descriptions gives unequal
     * objects.
     */
    private String accountNumber;
    private String description;
}
