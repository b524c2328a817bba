/*
 * Carries one int text id, fixed at construction and compared by value.
 */
package com.cyteria.cma.aepmobileapp.bus.flow;

import lombok.Data;

@Data
public class HeaderTextUpdateEvent {
    private final int newTextId;
}
