/*
 * Carries one primitive flag, read through Lombok's isRequestCreated() getter.
 */
package com.cyteria.cma.aepmobileapp.bus.loginhelp;

import lombok.Data;

@Data
public class PasswordChangeEmailResponseEvent {
    private final boolean requestCreated;
}
