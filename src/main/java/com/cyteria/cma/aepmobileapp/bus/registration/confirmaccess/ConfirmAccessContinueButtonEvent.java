/*
 * Carries one query-string parameter map, fixed at construction, with Lombok accessors.
 */
package com.cyteria.cma.aepmobileapp.bus.registration.confirmaccess;

import java.util.Map;

import lombok.Data;

@Data
public class ConfirmAccessContinueButtonEvent {
    private final Map<String, String> queryStringParams;
}
