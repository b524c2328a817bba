/*
 * Carries one HemDailyWeatherIntervals value, fixed at construction and compared by value.
 */
package com.cyteria.cma.aepmobileapp.bus.energy;

import com.cyteria.cma.aepmobileapp.network.hem.HemDailyWeatherIntervals;

import lombok.Data;

@Data
public class SetHEMWeatherIntervalEvent {
    private final HemDailyWeatherIntervals intervals;
}
