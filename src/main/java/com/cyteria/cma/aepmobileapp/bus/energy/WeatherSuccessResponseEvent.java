/*
 * Wraps one WeatherServiceResponse, fixed at construction and compared by value.
 */
package com.cyteria.cma.aepmobileapp.bus.energy;

import com.cyteria.cma.aepmobileapp.service.WeatherServiceResponse;

import lombok.Data;

@Data
public class WeatherSuccessResponseEvent {
    private final WeatherServiceResponse response;
}
