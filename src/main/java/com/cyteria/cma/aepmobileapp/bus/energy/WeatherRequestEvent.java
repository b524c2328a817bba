/*
 * Security-code-aware weather request with five String parameters, built through the Lombok
 * builder; any parameter left unset stays null, and equality includes the inherited fields.
 */
package com.cyteria.cma.aepmobileapp.bus.energy;

import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeAwareEvent;

import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Builder
public class WeatherRequestEvent extends SecurityCodeAwareEvent {
    private final String findBy;
    private final String postalCode;
    private final String readingInterval;
    private final String startTimePeriod;
    private final String endTimePeriod;
}
