/*
 * Declares Retrofit calls that read the user's details and set the user's default account, plus
 * the request body for the second call. Both calls are authorized by the AEP-Authorization header
 * and send channel, client, version and session as query parameters.
 */
package com.cyteria.cma.aepmobileapp.network.userdetails;

import app.account.SetDefaultAccountApiResponse;
import app.account.UserDetailsApiResponse;

import lombok.Value;
import lombok.experimental.NonFinal;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UserDetailsApi {

    /**
     * No account or user id appears in the request, so which user's details come back depends only
     * on the AEP-Authorization value.
     */
    @GET("user")
    Call<UserDetailsApiResponse> getUserDetails(@Query("cmChannel") String cmChannel,
                                                @Query("cmClient") String cmClient,
                                                @Query("cmAppVersion") String cmAppVersion,
                                                @Query("cmSessionID") String cmSessionID,
                                                @Header("AEP-Authorization") String auth,
                                                @Header("Connection") String connection);

    @POST("user/defaultaccount")
    Call<SetDefaultAccountApiResponse> setDefaultAccount(@Body SetDefaultElectricAccountRequestBody body,
                                                         @Query("cmChannel") String cmChannel,
                                                         @Query("cmClient") String cmClient,
                                                         @Query("cmAppVersion") String cmAppVersion,
                                                         @Query("cmSessionID") String cmSessionID,
                                                         @Header("AEP-Authorization") String auth,
                                                         @Header("Connection") String connection);

    @Value
    @NonFinal
    class SetDefaultElectricAccountRequestBody {
        String accountNumber;

        public SetDefaultElectricAccountRequestBody(String accountNumber) {
            this.accountNumber = accountNumber;
        }
    }
}
