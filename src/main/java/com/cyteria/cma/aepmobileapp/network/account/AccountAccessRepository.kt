/*
 * Wraps each AccountAccessApi call in a cold Flow that emits one ApiResponse, so the request runs
 * only when collected, once per collection.
 */
package com.cyteria.cma.aepmobileapp.network.account

import registration.AccountAccessResponse
import registration.EmailRegistrationResponse
import com.cyteria.cma.aepmobileapp.network.ApiResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AccountAccessRepository @Inject constructor(
    private val accountAccessApi: AccountAccessApi,
) {
    /**
     * Exceptions thrown by the API call are not caught here and reach the collector.
     */
    fun observeEmailRegistered(email: String): Flow<ApiResponse<EmailRegistrationResponse>> = flow {
        emit(accountAccessApi.checkEmailRegistered(email))
    }

    fun observeAccountAccess(
        params: Map<String, String>,
        accountCode: String,
        securityCode: String?
    ): Flow<ApiResponse<AccountAccessResponse>> = flow {
        emit(accountAccessApi.confirmAccess(params, accountCode, securityCode))
    }
}
