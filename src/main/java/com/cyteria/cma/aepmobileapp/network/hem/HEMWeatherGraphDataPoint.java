/*
 * Holds low, high and average temperature for one graph point. Lombok's builder calls the explicit
 * constructor in field order, so its parameters must stay low, high, average.
 */
package com.cyteria.cma.aepmobileapp.network.hem;

import lombok.Builder;
import lombok.Data;

@Data
@Builder(builderMethodName = "builder", setterPrefix = "set")
public class HEMWeatherGraphDataPoint {

    private Long lowTemperature;
    private Long highTemperature;
    private Long averageTemperature;

    HEMWeatherGraphDataPoint(Long lowTemp, Long highTemp, Long averageTemperature) {
        this.lowTemperature = lowTemp;
        this.highTemperature = highTemp;
        this.averageTemperature = averageTemperature;
    }
}
