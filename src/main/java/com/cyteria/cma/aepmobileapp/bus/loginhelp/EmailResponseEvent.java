/*
 * Carries one email address String, fixed at construction and compared by value.
 */
package com.cyteria.cma.aepmobileapp.bus.loginhelp;

import lombok.Data;

@Data
public class EmailResponseEvent {
    private final String emailAddress;
}
