/*
 * Carries the renewed Token; Lombok @Data supplies its constructor and getter.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.network.authentication.Token;

import lombok.Data;

@Data
public class RenewAccessTokenResponse {
    private final Token token;
}
