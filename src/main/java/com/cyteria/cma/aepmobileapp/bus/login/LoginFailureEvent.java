/*
 * Carries one error code String, fixed at construction and compared by value.
 */
package com.cyteria.cma.aepmobileapp.bus.login;

import lombok.Data;

@Data
public class LoginFailureEvent {
    private final String errorCode;
}
