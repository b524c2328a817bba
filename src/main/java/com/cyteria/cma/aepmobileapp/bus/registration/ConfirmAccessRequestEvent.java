/*
 * Security-code-aware request carrying a String-to-String map and an account code; the map is held
 * by reference, so changes made to it after posting show through.
 */
package com.cyteria.cma.aepmobileapp.bus.registration;

import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;

import java.util.Map;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ConfirmAccessRequestEvent extends SecurityCodeAwareEvent {
    private final Map<String, String> params;
    private final String accountCode;
}
