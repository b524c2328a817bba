/*
 * Retrofit declarations for a login call authorised through a custom header and a token refresh
 * that posts a body; both suspend and wrap results in ApiResponse.
 */
package com.cyteria.cma.aepmobileapp.okta.service.mock

import com.cyteria.cma.aepmobileapp.network.ApiResponse
import com.cyteria.cma.aepmobileapp.network.authentication.AccessTokenResponse
import com.cyteria.cma.aepmobileapp.network.authentication.LoginResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface OktaMockApi {

    @POST("rest/customer/v2/user/login")
    suspend fun login(
        @Header("AEP-Authorization")
        authorization: String,
    ): ApiResponse<LoginResponse>

    /**
     * With its leading slash, Retrofit resolves this path from the host root instead of appending
     * it to the base URL's path.
     */
    @POST("/rest/customer/v2/token")
    suspend fun refreshToken(
        @Body
        body: RefreshTokenRequest
    ): ApiResponse<AccessTokenResponse>
}
