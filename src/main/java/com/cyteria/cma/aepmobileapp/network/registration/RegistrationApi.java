/*
 * Declares the Retrofit calls of the sign-up flow: checking whether an email is already
 * registered, confirming access to an account, and creating the user. None of the three sends the
 * AEP-Authorization header. Only confirmAccess sends the service-agreement header.
 */
package com.cyteria.cma.aepmobileapp.network.registration;

import java.util.Map;

import registration.AccountAccessResponse;
import registration.CreateUserApiResponse;
import registration.CreateUserBody;
import registration.EmailRegistrationResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Interface using Retrofit to call Registration APIs
 */
public interface RegistrationApi {
    /**
     * Retrofit URL-encodes the email because encoded is left false, and a null email is omitted
     * from the query string rather than sent empty.
     */
    @GET("/rest/customer/v2/user/email/registered")
    Call<EmailRegistrationResponse> checkEmailRegistered(@Query("email") String email,
                                                         @Query("cmChannel") String cmChannel,
                                                         @Query("cmClient") String cmClient,
                                                         @Query("cmAppVersion") String cmAppVersion,
                                                         @Query("cmSessionID") String cmSessionID,
                                                         @Header("Connection") String connection);

    /**
     * Each entry of accountInformation becomes its own query parameter alongside the fixed ones,
     * so the caller decides which account identifiers to send. Retrofit throws
     * IllegalArgumentException if the map is null or contains a null key or value. Note that the
     * parameter named auth is bound to the service-agreement header.
     */
    @GET("/rest/customer/v2/account/access")
    Call<AccountAccessResponse> confirmAccess(@QueryMap Map<String, String> accountInformation,
                                              @Query("accountCode") String accountCode,
                                              @Query("cmChannel") String cmChannel,
                                              @Query("cmClient") String cmClient,
                                              @Query("cmAppVersion") String cmAppVersion,
                                              @Query("cmSessionID") String cmSessionID,
                                              @Header("AEP-Authorization-SC") String auth,
                                              @Header("Connection") String connection);

    /**
     * Posts the CreateUserBody to create the user, despite the parameter's name. Only the
     * Connection header accompanies it, with no authorization header.
     */
    @POST("/rest/customer/v2/user")
    Call<CreateUserApiResponse> createUser(@Body CreateUserBody remediationButtonContent,
                                        @Query("cmChannel") String cmChannel,
                                        @Query("cmClient") String cmClient,
                                        @Query("cmAppVersion") String cmAppVersion,
                                        @Query("cmSessionID") String cmSessionID,
                                        @Header("Connection") String connection);
}
