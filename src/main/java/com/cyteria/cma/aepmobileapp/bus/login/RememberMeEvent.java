/*
 * Carries one refresh token String, fixed at construction and compared by value.
 */
package com.cyteria.cma.aepmobileapp.bus.login;

import lombok.Data;

@Data
public class RememberMeEvent {
    private final String refreshToken;
}
