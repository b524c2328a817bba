/*
 * Carries one ValidationMode, fixed at construction and compared by value.
 */
package com.cyteria.cma.aepmobileapp.bus.paymentactivity;

import com.cyteria.cma.aepmobileapp.ValidationMode;

import lombok.Data;

@Data
public class PaymentActivityErrorEvent {
    private final ValidationMode validationMode;
}
