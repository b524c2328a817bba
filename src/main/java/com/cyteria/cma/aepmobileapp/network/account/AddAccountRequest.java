/*
 * Immutable request body.
 */
package com.cyteria.cma.aepmobileapp.network.account;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

/**
 * Body of an add-account call: the access key the confirm-access step returned.
 */
@Getter
@AllArgsConstructor
@EqualsAndHashCode
@ToString
public class AddAccountRequest {
    /**
     * Set only through the constructor Lombok generates, and read by getAccessKey.
     */
    private final String accessKey;
}
