/*
 * Carries one user id String, fixed at construction and compared by value.
 */
package com.cyteria.cma.aepmobileapp.bus.loginhelp;

import lombok.Data;

@Data
public class RecoverUserIdSuccessResponseEvent {
    private final String userId;
}
