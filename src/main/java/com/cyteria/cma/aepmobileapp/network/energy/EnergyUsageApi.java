/*
 * Declares a Retrofit GET for an account's energy usage, parsed into a GetEnergyUsageApiResponse.
 */
package com.cyteria.cma.aepmobileapp.network.energy;

import app.usage.models.GetEnergyUsageApiResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Energy usage api interface.
 */

public interface EnergyUsageApi {
    /**
     * Takes the same path, query and authorization arguments as the bill call but sends no
     * Connection header, so the HTTP client's default connection handling applies.
     */
    @GET("user/account/{accountNumber}/usage")
    Call<GetEnergyUsageApiResponse> getEnergyUsage(
            @Path("accountNumber") String accountId,
            @Query("cmChannel") String cmChannel,
            @Query("cmClient") String cmClient,
            @Query("cmAppVersion") String cmAppVersion,
            @Query("cmSessionID") String cmSessionId,
            @Header("AEP-Authorization") String authorization,
            @Header("AEP-Authorization-SC") String authorizationSecurityCode
    );
}
