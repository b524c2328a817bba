/*
 * Carries one phone number String; equality and hashCode compare it by value.
 */
package com.cyteria.cma.aepmobileapp.bus.dialer;

import lombok.Data;

@Data
public class ShowDialerEvent {
    private final String phoneNumber;
}
