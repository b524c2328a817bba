/*
 * Wraps the list of ApiWeatherObject entries that WeatherApiResponse keeps in its daily field.
 */
package app.usage.models;

import java.util.List;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class DailyWeatherList {
    private List<ApiWeatherObject> data;
}
