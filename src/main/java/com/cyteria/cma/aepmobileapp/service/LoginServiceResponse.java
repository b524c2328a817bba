/*
 * Immutable login result. Lombok @Data on final fields generates a required-arguments constructor,
 * getters, equals, hashCode and toString, with no setters.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.network.authentication.Token;

import java.util.List;

import lombok.Data;

@Data
public class LoginServiceResponse {
    private final Token token;
    private final String email;
    private final String defaultAccount;
    private final List<CMAShortAccount> accounts;
}
