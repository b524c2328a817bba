/*
 * Declares the outage endpoints as Retrofit calls: creating a ticket, looking up an existing
 * ticket by account and state, and asking for the outage status of a premise. Client context goes
 * out as query parameters, and the caller supplies the Connection header value on every call.
 */
package com.cyteria.cma.aepmobileapp.network.outage;

import app.outage.CreateTicketApiResponse;
import app.outage.CreateTicketRequestBody;
import app.outage.OutageApiFindTicketResponse;
import app.outage.OutageStatusResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface OutageApi {

    @POST("outage/ticket")
    Call<CreateTicketApiResponse> createTicket(
            @Body CreateTicketRequestBody body,
            @Query("cmChannel") String channel,
            @Query("cmClient") String client,
            @Query("cmAppVersion") String appVersion,
            @Query("cmSessionID") String cmSessionID,
            @Header("Connection") String connection);

    /**
     * Shares the outage/ticket path with createTicket, so the HTTP verb alone selects lookup
     * versus creation; the account is sent in the query rather than a body.
     */
    @GET("outage/ticket")
    Call<OutageApiFindTicketResponse> findTicket(
            @Query("accountCode") String accountCode,
            @Query("stateCode") String stateCode,
            @Query("cmChannel") String channel,
            @Query("cmClient") String client,
            @Query("cmAppVersion") String appVersion,
            @Query("cmSessionID") String cmSessionID,
            @Header("Connection") String connection);

    /**
     * Unlike the other two calls here, this one carries authorization values, sent in the
     * AEP-Authorization and AEP-Authorization-SC headers.
     */
    @GET("outage")
    Call<OutageStatusResponse> requestOutageStatus(
            @Query("premiseNumber") String premiseNumber,
            @Query("accountNumber") String accountNumber,
            @Query("stateCode") String stateCode,
            @Query("cmChannel") String channel,
            @Query("cmClient") String client,
            @Query("cmAppVersion") String version,
            @Query("cmSessionID") String sessionID,
            @Header("AEP-Authorization") String aepAuthorization,
            @Header("AEP-Authorization-SC") String aepAuthorizationSC,
            @Header("Connection") String connection);

}
