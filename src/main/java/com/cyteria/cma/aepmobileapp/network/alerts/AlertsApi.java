/*
 * Declares the two Retrofit calls on one account's alert subscriptions: getAlerts reads them, and
 * updateAlerts posts a request body to the same URL. Both put the account number in the path and
 * pass four cm query values, two authorization headers and a Connection header through unchanged.
 */
package com.cyteria.cma.aepmobileapp.network.alerts;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import alerts2.GetAlertsApiResponse;
import alerts2.UpdateAlertsApiResponse;
import alerts2.UpdateAlertsRequestBody;

public interface AlertsApi {

    /**
     * The path starts with a slash, so Retrofit resolves it from the base URL's host root and
     * drops any path the base URL has. Retrofit leaves out any query or header whose argument is
     * null.
     */
    @GET("/rest/customer/v2/user/account/{accountNumber}/subscriptions/alerts")
    Call<GetAlertsApiResponse> getAlerts(
            @Path("accountNumber") String accountNumber,
            @Query("cmChannel") String cmChannel,
            @Query("cmClient") String cmClient,
            @Query("cmAppVersion") String cmAppVersion,
            @Query("cmSessionID") String cmSessionID,
            @Header("AEP-Authorization") String AEPAuthorization,
            @Header("AEP-Authorization-SC") String AEPAuthorizationSC,
            @Header("Connection") String connection
    );

    @POST("/rest/customer/v2/user/account/{accountNumber}/subscriptions/alerts")
    Call<UpdateAlertsApiResponse> updateAlerts(
            @Path("accountNumber") String accountNumber,
            @Body UpdateAlertsRequestBody body,
            @Query("cmChannel") String cmChannel,
            @Query("cmClient") String cmClient,
            @Query("cmAppVersion") String cmAppVersion,
            @Query("cmSessionID") String cmSessionID,
            @Header("AEP-Authorization") String AEPAuthorization,
            @Header("AEP-Authorization-SC") String AEPAuthorizationSC,
            @Header("Connection") String connection
    );
}
