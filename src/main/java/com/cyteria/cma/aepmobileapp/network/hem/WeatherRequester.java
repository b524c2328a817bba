/*
 * Builds daily weather requests by postal code and posts them on the EventBus, either as a full
 * history up to today or as only the days after the latest stored weather date.
 */
package com.cyteria.cma.aepmobileapp.network.hem;

import com.cyteria.cma.aepmobileapp.bus.energy.WeatherRequestEvent;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.utils.DateUtils;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class WeatherRequester {

    EventBus bus;
    UserProfile serviceContext;

    /**
     * Set when the object is built, so every request is dated from construction time, not from
     * call time.
     */
    Date today = new Date();


    public WeatherRequester(EventBus bus, UserProfile serviceContext) {
        this.bus = bus;
        this.serviceContext = serviceContext;
    }


    /** Build WeatherRequestEvent */
    private WeatherRequestEvent buildWeatherRequest(String startPeriod, String endPeriod){
        return WeatherRequestEvent.builder()
                .startTimePeriod(startPeriod)
                .endTimePeriod(endPeriod)
                .findBy("postalCode")
                .postalCode(serviceContext.getAccount().getPostalCode().substring(0, 5))
                .readingInterval("daily")
                .build();
    }


    public void requestWeatherHistory(){
        // Going back 395 days covers a full year plus about a month, up to today.
        String startPeriod = DateUtils.formatOffsetDate(today, -395);
        String endPeriod = DateUtils.formatOffsetDate(today, 0);
        bus.post(buildWeatherRequest(startPeriod, endPeriod));
    }


    /** Request weather data for the missing period up to today */
    public void requestMissingWeather(){
        // The gap in milliseconds is divided by one day and truncated toward zero. A latest date
        // 3.5 days back gives -3 and a request starting 2 days back, while a gap under one day
        // gives 0 and no request.
        int delta = (int)((serviceContext.getHemDailyWeatherIntervals().getLatestDate().getTime() - today.getTime()) / (1000 * 60 * 60 * 24));
        if (delta < 0) {
            String startPeriod = DateUtils.formatOffsetDate(today, delta + 1);
            String endPeriod = DateUtils.formatOffsetDate(today, 0);
            bus.post(buildWeatherRequest(startPeriod, endPeriod));
        }
    }

}
