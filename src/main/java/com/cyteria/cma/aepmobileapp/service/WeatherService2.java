/*
 * Fetches a daily weather forecast. CONVERTER turns each API day into a WeatherObject with a
 * parsed date and temperatures as text, then wraps the list with the location fields in a
 * WeatherServiceResponse. On success the inherited onSuccess dismisses the security code view
 * before handleSuccess posts the result, and exceptions become a WeatherErrorEvent.
 */
package com.cyteria.cma.aepmobileapp.service;

import androidx.annotation.NonNull;

import app.usage.models.ApiWeatherObject;
import app.usage.models.WeatherApiResponse;
import app.usage.models.WeatherObject;

import com.cyteria.cma.aepmobileapp.bus.energy.WeatherErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.energy.WeatherRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.energy.WeatherSuccessResponseEvent;
import com.cyteria.cma.aepmobileapp.service.errorrules.WeatherClientErrorCondition;
import com.cyteria.cma.aepmobileapp.service.errorrules.WeatherServerErrorCondition;
import com.cyteria.cma.aepmobileapp.utils.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WeatherService2 extends SecurityCodeAwareService<WeatherApiResponse, WeatherServiceResponse> {
    public static final ApiCallback.ResponseConverter<WeatherApiResponse, WeatherServiceResponse> CONVERTER = new ApiCallback.ResponseConverter<WeatherApiResponse, WeatherServiceResponse>() {
        @Override public WeatherServiceResponse convert(@NonNull WeatherApiResponse apiResponse) {
            final List<WeatherObject> weatherObjects = new ArrayList<>();
            // An empty daily data list yields a response with an empty weatherObjects list.
            for(ApiWeatherObject apiWeatherObject : apiResponse.getDaily().getData()) {
                final Date date = DateUtils.parseDate("yyyy-MM-dd'T'HH:mm:ssZZZZZ", apiWeatherObject.getTime());
                // Temperatures become strings through toString, so a high of 71.5 is stored as
                // "71.5"; a null temperature would throw NullPointerException.
                weatherObjects.add(WeatherObject.builder()
                        .date(date)
                        .temperatureHigh(apiWeatherObject.getTemperatureHigh().toString())
                        .temperatureLow(apiWeatherObject.getTemperatureLow().toString())
                        .build());
            }

            return WeatherServiceResponse.builder()
                    .withLatitude(apiResponse.getLatitude())
                    .withLongitude(apiResponse.getLongitude())
                    .withPostalCode(apiResponse.getPostalCode())
                    .withTimeZone(apiResponse.getTimezone())
                    .withWeatherObjects(weatherObjects)
                    .build();
        }
    };

    public WeatherService2(EventBus bus, WeatherRequestEvent networkRequestEvent) {
        super(bus, networkRequestEvent);
    }

    @Override
    public void onException(Exception e) {
        bus.post(new WeatherErrorEvent());
    }


    /**
     * The superclass constructor calls this method, so this override replaces the token and
     * security code rules and only the two weather conditions get registered.
     */
    @Override
    public void registerRules() {
        rules.register(new WeatherClientErrorCondition(bus));
        rules.register(new WeatherServerErrorCondition(bus));
    }

    @Override
    public void handleSuccess(WeatherServiceResponse weatherServiceResponse) {
        bus.post(new WeatherSuccessResponseEvent(weatherServiceResponse));
    }
}
