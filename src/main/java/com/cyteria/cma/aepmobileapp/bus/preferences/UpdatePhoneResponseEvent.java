/*
 * Carries one phone number String, fixed at construction and compared by value.
 */
package com.cyteria.cma.aepmobileapp.bus.preferences;

import lombok.Data;

@Data
public class UpdatePhoneResponseEvent {
    private final String phoneNumber;
}
