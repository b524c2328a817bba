/*
 * Declares a single Retrofit POST that updates the phone contacts used for alert subscriptions on
 * one account. It sends a request body, passes channel, client, version and session as query
 * parameters, and carries both authorization headers.
 */
package com.cyteria.cma.aepmobileapp.network.preferences;

import com.cyteria.cma.aepmobileapp.service.UpdateAlertPhoneContactApiResponse;

import app.phone.update.UpdateAlertPhoneContactApiRequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AlertPhoneContactApi {
    /**
     * The leading slash makes Retrofit resolve this path from the host root, so any path segment
     * in the configured base URL is dropped.
     */
    @POST("/rest/customer/v2/user/account/{accountNumber}/subscriptions/alerts/contacts/phones")
    Call<UpdateAlertPhoneContactApiResponse> updateAlertPhoneContact(
            @Path("accountNumber") String accountNumber,
            @Body UpdateAlertPhoneContactApiRequestBody apiBody,
            @Query("cmChannel") String cmChannel,
            @Query("cmClient") String cmClient,
            @Query("cmAppVersion") String cmAppVersion,
            @Query("cmSessionID") String cmSessionID,
            @Header("AEP-Authorization") String auth,
            @Header("AEP-Authorization-SC") String serviceAgreementAuth,
            @Header("Connection") String connection
    );
}
