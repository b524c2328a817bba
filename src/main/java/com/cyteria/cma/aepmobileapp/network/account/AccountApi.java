/*
 * Retrofit interface declaring three account endpoints relative to the configured base URL: adding
 * an account, finding accounts by a map of query parameters, and fetching one account by number.
 * Every call carries the same four query parameters for channel, client, app version and session
 * ID, plus a Connection header. Only addAccount and getAccount send the access token header.
 */
package com.cyteria.cma.aepmobileapp.network.account;

import com.cyteria.cma.aepmobileapp.service.AddElectricAccountApiResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface AccountApi {
    @POST("user/account")
    Call<AddElectricAccountApiResponse> addAccount(
            @Body AddAccountRequest request,
            @Query("cmChannel") String channel,
            @Query("cmClient") String client,
            @Query("cmAppVersion") String clientAppVersion,
            @Query("cmSessionID") String clientSessionId,
            @Header("AEP-Authorization") String accessToken,
            @Header("Connection") String connectionType
    );

    @GET("account")
    Call<AccountData> findAccounts(
            @QueryMap Map<String, String> uwuaIds,
            @Query("cmChannel") String channel,
            @Query("cmClient") String client,
            @Query("cmAppVersion") String clientAppVersion,
            @Query("cmSessionID") String clientSessionId,
            @Header("Connection") String connection
    );

    @GET("user/account/{account_number}")
    Call<AccountResponse> getAccount(
            @Path("account_number") String accountNumber,
            @Query("cmChannel") String channel,
            @Query("cmClient") String client,
            @Query("cmAppVersion") String clientAppVersion,
            @Query("cmSessionID") String clientSessionId,
            @Header("AEP-Authorization") String accessToken,
            @Header("AEP-Authorization-SC") String stateCode,
            @Header("Connection") String connection
    );
}
