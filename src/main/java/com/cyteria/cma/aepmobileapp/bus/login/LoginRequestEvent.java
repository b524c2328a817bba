/*
 * Network request carrying a username, a password and a primitive rememberMe flag; Lombok names
 * the flag's getter isRememberMe(), and equality includes inherited fields.
 */
package com.cyteria.cma.aepmobileapp.bus.login;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class LoginRequestEvent extends NetworkRequestEvent {
    private final String username;
    private final String password;
    private final boolean rememberMe;
}
