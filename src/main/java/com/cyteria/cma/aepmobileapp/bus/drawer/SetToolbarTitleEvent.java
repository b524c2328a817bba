/*
 * Carries one int title id, set through the generated constructor; being primitive, it can never
 * be null.
 */
package com.cyteria.cma.aepmobileapp.bus.drawer;

import lombok.Data;

@Data
public class SetToolbarTitleEvent {
    private final int titleId;
}
