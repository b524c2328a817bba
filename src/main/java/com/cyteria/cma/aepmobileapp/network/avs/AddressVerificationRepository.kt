/*
 * Turns free-text address input and an operating company code into an AddressSearchRequest. The
 * result is exposed as a cold Flow that sends one request each time it is collected.
 */
package com.cyteria.cma.aepmobileapp.network.avs

import com.cyteria.cma.aepmobileapp.network.ApiResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AddressVerificationRepository @Inject constructor(
    private val addressVerificationApi: AddressVerificationApi
) {

    /**
     * resultCount defaults to 10 and is passed unchanged as the number of suggestions requested.
     */
    fun searchAddresses(address: String, opCo: String, resultCount: Int = 10): Flow<ApiResponse<AddressSuggestion>> {
        return flow {
            emit(
                addressVerificationApi.addressSearch(
                    AddressSearchRequest(
                        userInput = address,
                        resultCount = resultCount,
                        opco = opCo
                    )
                )
            )
        }
    }
}
