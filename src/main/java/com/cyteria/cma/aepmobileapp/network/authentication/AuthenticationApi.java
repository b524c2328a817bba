/*
 * Declares the Retrofit calls for logging in, logging out and trading a refresh token for a new
 * access token. Login and logout authenticate with the AEP-Authorization header, while the token
 * call sends no authorization header and carries its credentials in NewAccessTokenRequestBody.
 */
package com.cyteria.cma.aepmobileapp.network.authentication;

import lombok.Data;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AuthenticationApi {

    /**
     * This path has no leading slash, so it resolves against the base URL's path, unlike the
     * slash-rooted alert paths.
     */
    @POST("user/login")
    Call<LoginResponse> login(
            @Query("cmChannel") String cmChannel,
            @Query("cmClient") String cmClient,
            @Query("cmAppVersion") String cmAppVersion,
            @Query("cmSessionID") String cmSessionID,
            @Header("AEP-Authorization") String AEPAuthorization,
            @Header("Connection") String connection
    );

    /**
     * The response body is read as a plain Object, so callers get no typed fields back.
     */
    @POST("user/logout")
    Call<Object> logout(
            @Query("cmChannel") String cmChannel,
            @Query("cmClient") String cmClient,
            @Query("cmAppVersion") String cmAppVersion,
            @Query("cmSessionID") String cmSessionID,
            @Header("AEP-Authorization") String AEPAuthorization,
            @Header("Connection") String connection
    );

    @POST("token")
    Call<AccessTokenResponse> newAccessToken(
            @Body NewAccessTokenRequestBody body,
            @Query("cmChannel") String cmChannel,
            @Query("cmClient") String cmClient,
            @Query("cmAppVersion") String cmAppVersion,
            @Query("cmSessionID") String cmSessionID,
            @Header("Connection") String connection);

    @Data
    class NewAccessTokenRequestBody {
        private final String refresh_token;
        private final String grant_type;

        public NewAccessTokenRequestBody(String refresh_token, String grant_type) {
            this.refresh_token = refresh_token;
            this.grant_type = grant_type;
        }
    }
}
