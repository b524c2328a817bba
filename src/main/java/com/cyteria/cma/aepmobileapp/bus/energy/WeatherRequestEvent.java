package com.cyteria.cma.aepmobileapp.bus.energy;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;

import lombok.Builder;
import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Builder
public class WeatherRequestEvent extends NetworkRequestEvent {
    private final String findBy;
    private final String postalCode;
    private final String readingInterval;
    private final String startTimePeriod;
    private final String endTimePeriod;
}
