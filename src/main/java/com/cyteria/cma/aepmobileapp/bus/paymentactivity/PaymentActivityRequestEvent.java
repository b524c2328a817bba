/*
 * Security-code-aware request carrying a ValidationMode in a field named policy, read with
 * getPolicy(); equality includes the inherited fields.
 */
package com.cyteria.cma.aepmobileapp.bus.paymentactivity;

import com.cyteria.cma.aepmobileapp.ValidationMode;
import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class PaymentActivityRequestEvent extends SecurityCodeAwareEvent {
    private final ValidationMode policy;
}
