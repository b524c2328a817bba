/*
 * Declares a Retrofit GET that fetches weather readings for a postal code over a time period,
 * parsed into a WeatherApiResponse.
 */
package com.cyteria.cma.aepmobileapp.network.energy;

import app.usage.models.WeatherApiResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface WeatherApi {

    /**
     * The leading slash resolves this path from the base URL's host root; the time-period values
     * are marked encoded, so callers must pass them already percent-encoded.
     */
    @GET("/rest/customer/v2/weatherInfo")
    Call<WeatherApiResponse> getWeatherData(
            @Query("findBy") String findBy,
            @Query("postalCode") String postalCode,
            @Query(value = "startTimePeriod", encoded = true) String startTimePeriod,
            @Query(value = "endTimePeriod", encoded = true) String endTimePeriod,
            @Query("readingInterval") String readingInterval,
            @Query("appkey") String appKey,
            @Query("cmChannel") String cmChannel,
            @Query("cmClient") String cmClient,
            @Query("cmAppVersion") String cmAppVersion,
            @Query("cmSessionID") String cmSessionId,
            @Header("AEP-Authorization") String basicAuth,
            @Header("Connection") String connection
    );

}
