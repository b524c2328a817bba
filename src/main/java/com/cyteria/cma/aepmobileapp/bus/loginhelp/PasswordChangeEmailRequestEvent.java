/*
 * Network request carrying a user id and an email address, both final Strings; equality covers
 * them and the inherited fields.
 */
package com.cyteria.cma.aepmobileapp.bus.loginhelp;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class PasswordChangeEmailRequestEvent extends NetworkRequestEvent {
    private final String userId;
    private final String email;
}
