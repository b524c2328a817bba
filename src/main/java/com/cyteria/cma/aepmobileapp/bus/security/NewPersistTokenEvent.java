/*
 * Carries one Token, fixed at construction, with Lombok getter and equality.
 */
package com.cyteria.cma.aepmobileapp.bus.security;

import com.cyteria.cma.aepmobileapp.network.authentication.Token;

import lombok.Data;

@Data
public class NewPersistTokenEvent {
    private final Token token;
}
