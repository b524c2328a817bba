/*
 * Lombok @Data with final fields gives a two-argument constructor, getters, equals and hashCode,
 * and no setters.
 */
package com.cyteria.cma.aepmobileapp.registration.confirmaccess;

import lombok.Data;

/**
 * Posted when the continue button is tapped on a confirm access form.
 */
@Data
public class ConfirmAccessRequest {
    private final ConfirmAccessType type;
    private final boolean primary;
}
