/*
 * Holds one weather entry's time and its high and low temperatures, exposed read-only through
 * Lombok-generated getters.
 */
package app.usage.models;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class ApiWeatherObject {
    private String time;
    private Double TemperatureHigh;
    private Double TemperatureLow;
}
