package com.cyteria.cma.aepmobileapp.service;

import java.io.Serializable;
import java.util.List;

import lombok.Value;
import lombok.experimental.NonFinal;

/**
 * Lombok generates getters and a constructor taking email, defaultAccount and accounts in that
 * order.
 */
@Value
@NonFinal
public class UserDetailsResponse implements Serializable {
    private final String email;

    private final String defaultAccount;

    //TODO use an immutable list or always return an unmodifiable list
    private final List<CMAShortAccount> accounts;
}
