/*
 * Carries one error code String, fixed at construction and compared by value.
 */
package com.cyteria.cma.aepmobileapp.bus.loginhelp;

import lombok.Data;

@Data
public class RecoverUserIdFailureResponseEvent {
    private final String errorCode;
}
