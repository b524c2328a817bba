/*
 * Declares Retrofit endpoints to check whether an email is registered and to confirm account
 * access, each a suspend call returning an ApiResponse wrapper.
 */
package com.cyteria.cma.aepmobileapp.network.account

import registration.AccountAccessResponse
import registration.EmailRegistrationResponse
import com.cyteria.cma.aepmobileapp.network.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Account access related endpoints.
 */
interface AccountAccessApi {
    @GET("user/email/registered")
    suspend fun checkEmailRegistered(@Query("email") email: String): ApiResponse<EmailRegistrationResponse>

    /**
     * Extra query params from the map are sent alongside accountCode, and a null securityCode
     * leaves that header out of the request.
     */
    @GET("account/access")
    suspend fun confirmAccess(
        @QueryMap params: Map<String, String>,
        @Query("accountCode") accountCode: String,
        @Header("AEP-Authorization-SC") securityCode: String?
    ): ApiResponse<AccountAccessResponse>
}
