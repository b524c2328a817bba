/*
 * Immutable weather day built through Lombok's builder, with its temperatures kept as strings that
 * formatTemperatures turns into a "high / low" label.
 */
package app.usage.models;

import java.util.Date;
import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
@Builder
public class WeatherObject {
    private final Date date;
    private final String temperatureHigh;
    private final String temperatureLow;

    public String formatTemperatures() {
        // A dash in either field skips parsing, and both strings are shown exactly as given.
        if (temperatureHigh.equals("\u2014") || temperatureLow.equals("\u2014")) {
            return temperatureHigh + "º / " + temperatureLow + "º";
        } else {
            // Otherwise both values must parse as floats and are rounded, so "71.6" and "54.2"
            // become "72º / 54º".
            float high = Float.parseFloat(temperatureHigh);
            float low = Float.parseFloat(temperatureLow);
            return Math.round(high) + "º / " + Math.round(low) + "º";
        }
    }
}
