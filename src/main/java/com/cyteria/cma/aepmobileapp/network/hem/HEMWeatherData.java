/*
 * Mutable holder for one DailyWeatherList, with Lombok-generated accessors.
 */
package com.cyteria.cma.aepmobileapp.network.hem;

import app.usage.models.DailyWeatherList;

import lombok.Data;

/**
 * HEM weather data.
 */

@Data
public class HEMWeatherData {
    private DailyWeatherList intervals;
}
