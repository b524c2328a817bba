/*
 * Declares a Retrofit GET for an account's bill history, parsed into a BillingHistoryApiResponse.
 */
package com.cyteria.cma.aepmobileapp.network.billing;

import billinghistory.BillingHistoryApiResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface BillingApi {
    /**
     * Every argument is a String, so callers must keep this order; swapping two still compiles but
     * sends the values under the wrong path, query or header names.
     */
    @GET("user/account/{accountNumber}/bill")
    Call<BillingHistoryApiResponse> getBillingActivity(
            @Path("accountNumber") String accountId,
            @Query("cmChannel") String cmChannel,
            @Query("cmClient") String cmClient,
            @Query("cmAppVersion") String cmAppVersion,
            @Query("cmSessionID") String cmSessionId,
            @Header("AEP-Authorization") String authorization,
            @Header("AEP-Authorization-SC") String authorizationSecurityCode,
            @Header("Connection") String connection
    );
}
