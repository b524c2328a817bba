/*
 * Declares a single Retrofit POST that asks the server for a token authorization for one account,
 * authenticating with the AEP-Authorization header only.
 */
package com.cyteria.cma.aepmobileapp.network.tokenauthorization;

import app.tokenauth.TokenAuthorizationApiResponse;

import retrofit2.Call;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Interface using Retrofit to call token/authorization APIs
 */
public interface TokenAuthorizationApi {
    @POST("token/authorization/{accountNumber}")
    Call<TokenAuthorizationApiResponse> requestTokenAuthorization(@Path("accountNumber") String accountNumber,
                                                                  @Query("cmChannel") String cmChannel,
                                                                  @Query("cmClient") String cmClient,
                                                                  @Query("cmAppVersion") String cmAppVersion,
                                                                  @Query("cmSessionID") String cmSessionID,
                                                                  @Header("AEP-Authorization") String auth,
                                                                  @Header("Connection") String connection
    );
}
