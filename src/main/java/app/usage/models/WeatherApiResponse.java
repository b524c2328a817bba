/*
 * Weather API response that extends ApiResponse2 with location, postal code, timezone and a
 * DailyWeatherList of daily entries; equals and hashCode include the ApiResponse2 state through
 * callSuper.
 */
package app.usage.models;

import com.cyteria.cma.aepmobileapp.network.ApiResponse2;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode(callSuper = true)
@ToString
public class WeatherApiResponse extends ApiResponse2 {
    private String latitude;
    private String longitude;
    private String postalCode;
    private String timezone;
    private DailyWeatherList daily;
}
