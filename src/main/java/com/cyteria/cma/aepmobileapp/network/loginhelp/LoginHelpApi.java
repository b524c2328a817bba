/*
 * Declares the account-recovery calls as Retrofit endpoints: a password-change e-mail request, a
 * user-id lookup by e-mail and an e-mail lookup by user id. Each method only builds a Call against
 * a path relative to the configured base URL, and nothing is sent until the caller executes or
 * enqueues it. All three pass the same four client-context values as query parameters.
 */
package com.cyteria.cma.aepmobileapp.network.loginhelp;

import app.account.response.EmailApiResponse;
import app.account.response.PasswordChangeEmailApiResponse;
import app.account.response.RequestUserIdByEmailApiResponse;

import lombok.Data;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit interface definition.  Defines the endpoints used.
 */
public interface LoginHelpApi {

    @PUT("user/password/reset/request")
    Call<PasswordChangeEmailApiResponse> requestPasswordChangeEmail(
            @Body PasswordChangeEmailApiRequestBody body,
            @Query("cmChannel") String channel,
            @Query("cmClient") String client,
            @Query("cmAppVersion") String appVersion,
            @Query("cmSessionID") String sessionId
    );

    @POST("user/userid/request")
    Call<RequestUserIdByEmailApiResponse> requestUserIdByEmail(
            @Body RequestUserIdByEmailRequestBody body,
            @Query("cmChannel") String channel,
            @Query("cmClient") String client,
            @Query("cmAppVersion") String appVersion,
            @Query("cmSessionID") String sessionId
    );

    /**
     * Request body for looking up a user id by e-mail address.
     */
    @Data
    class RequestUserIdByEmailRequestBody {
        private final String email;
        private final String companyCode;
    }

    /**
     * Request body for requesting a password change e-mail.
     */
    @Data
    class PasswordChangeEmailApiRequestBody {
        private final String userID;
    }

    /**
     * The user is named in the path rather than a body, and the trailing slash is part of the
     * relative path that is requested.
     */
    @GET("user/{userId}/email/")
    Call<EmailApiResponse> findEmailByUserId(
            @Path("userId") String userId,
            @Query("cmChannel") String channel,
            @Query("cmClient") String client,
            @Query("cmAppVersion") String appVersion,
            @Query("cmSessionID") String sessionId
    );

}
