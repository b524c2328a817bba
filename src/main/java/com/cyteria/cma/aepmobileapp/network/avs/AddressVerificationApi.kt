/*
 * Declares the Retrofit suspend call that posts partial address input and returns suggestions
 * wrapped in ApiResponse.
 */
package com.cyteria.cma.aepmobileapp.network.avs

import com.cyteria.cma.aepmobileapp.network.ApiResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface AddressVerificationApi {

    @POST("rest/customer/v1/partialAddresses")
    suspend fun addressSearch(@Body body: AddressSearchRequest): ApiResponse<AddressSuggestion>
}
