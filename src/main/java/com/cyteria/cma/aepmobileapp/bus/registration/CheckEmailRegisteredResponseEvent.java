/*
 * Carries one primitive flag, read through Lombok's isRegistered() getter.
 */
package com.cyteria.cma.aepmobileapp.bus.registration;

import lombok.Data;

@Data
public class CheckEmailRegisteredResponseEvent {
    private final boolean registered;
}
