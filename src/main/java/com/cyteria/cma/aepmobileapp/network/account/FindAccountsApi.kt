/*
 * Declares three Retrofit searches on the same account path, each fixing searchBy in the URL and
 * adding its own query parameters, all returning AccountData in an ApiResponse.
 */
package com.cyteria.cma.aepmobileapp.network.account

import com.cyteria.cma.aepmobileapp.network.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Endpoints for finding accounts by account number, phone or address.
 */
interface FindAccountsApi {
    @GET("account?searchBy=account")
    suspend fun findAccountsByAccountNumber(@Query("accountNumber") accountNumber: String): ApiResponse<AccountData>

    @GET("account?searchBy=phone")
    suspend fun findAccountsByPhone(@Query("phoneNumber") phoneNumber: String): ApiResponse<AccountData>

    /**
     * All four address parts are non-null, so each is always sent as a query parameter.
     */
    @GET("account?searchBy=address")
    suspend fun findAccountsByAddress(
        @Query("addressLine1") addressLine1: String,
        @Query("city") city: String,
        @Query("stateCode") stateCode: String,
        @Query("zip") zip: String
    ): ApiResponse<AccountData>
}
