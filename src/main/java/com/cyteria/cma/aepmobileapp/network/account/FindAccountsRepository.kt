/*
 * Wraps each FindAccountsApi lookup in a cold Flow that emits one ApiResponse. No request is made
 * until the Flow is collected, and every new collection repeats the call.
 */
package com.cyteria.cma.aepmobileapp.network.account

import com.cyteria.cma.aepmobileapp.network.ApiResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class FindAccountsRepository @Inject constructor(private val findAccountsApi: FindAccountsApi) {

    fun findByAccountNumber(accountNumber: String): Flow<ApiResponse<AccountData>> {
        return flow {
            emit(value = findAccountsApi.findAccountsByAccountNumber(accountNumber))
        }
    }

    fun findByAddress(address: Address): Flow<ApiResponse<AccountData>> {
        return flow {
            // All four address fields must be non-null. A null line1, city, stateCode or zipCode
            // throws NullPointerException when the Flow is collected, not when findByAddress is
            // called.
            emit(
                value = findAccountsApi.findAccountsByAddress(
                    addressLine1 = address.line1!!,
                    city = address.city!!,
                    stateCode = address.stateCode!!,
                    zip = address.zipCode!!
                )
            )
        }
    }

    fun findByPhone(phoneNumber: String): Flow<ApiResponse<AccountData>> {
        return flow {
            emit(value = findAccountsApi.findAccountsByPhone(phoneNumber))
        }
    }
}
