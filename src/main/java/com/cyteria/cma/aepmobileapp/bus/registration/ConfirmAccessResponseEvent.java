/*
 * Carries one access key String, fixed at construction and compared by value.
 */
package com.cyteria.cma.aepmobileapp.bus.registration;

import lombok.Data;

@Data
public class ConfirmAccessResponseEvent {
    private final String accessKey;
}
