/*
 * A SecurityCodeAwareEvent carrying the old and new phone; callSuper makes equality also compare
 * the superclass's fields.
 */
package com.cyteria.cma.aepmobileapp.bus.settings;

import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class UpdatePhoneRequestEvent extends SecurityCodeAwareEvent {
    private final String oldPhone;
    private final String newPhone;
}
