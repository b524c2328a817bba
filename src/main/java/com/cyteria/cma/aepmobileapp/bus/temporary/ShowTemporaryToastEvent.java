/*
 * Carries one message string, fixed at construction, with Lombok-generated accessors.
 */
package com.cyteria.cma.aepmobileapp.bus.temporary;

import lombok.Data;

@Data
public class ShowTemporaryToastEvent {
    private final String message;
}
