/*
 * Pairs a SecurityCodeAwareEvent with a SecurityCodeCommand; Lombok supplies the two-argument
 * constructor, getters and equality.
 */
package com.cyteria.cma.aepmobileapp.bus.security;

import com.cyteria.cma.aepmobileapp.view.securitycode.SecurityCodeCommand;

import lombok.Data;

@Data
public class SecurityCodeRequiredEvent {
    private final SecurityCodeAwareEvent securityCodeAwareEvent;
    private final SecurityCodeCommand securityCodeCommand;
}
