/*
 * Declares the contract for a sign-in flow driven as a series of remediation steps, where each
 * operation emits ApiResponse values wrapping an OktaAuthResponse through a Flow.
 */
package com.cyteria.cma.aepmobileapp.okta.service

import android.content.Context
import android.net.Uri
import com.cyteria.cma.aepmobileapp.network.ApiResponse
import kotlinx.coroutines.flow.Flow
import com.cyteria.cma.aepmobileapp.okta.service.model.OktaAuthResponse
import com.cyteria.cma.aepmobileapp.okta.service.model.Remediation

interface OktaRemediationService {
    fun startFlow(): Flow<ApiResponse<OktaAuthResponse>>
    fun remediate(oktaRemediation: Remediation): Flow<ApiResponse<OktaAuthResponse>>
    fun proceed(oktaRemediation: Remediation, context: Context): Flow<ApiResponse<OktaAuthResponse>>
    fun refreshSession(refreshToken: String): Flow<ApiResponse<OktaAuthResponse>>
    fun handleRedirectUri(uri: Uri): Flow<ApiResponse<OktaAuthResponse>>
    /**
     * Registers a callback that receives a response together with the Remediation it belongs to;
     * when it fires is left to implementations.
     */
    fun setPollingCallback(onPollingResponse: (ApiResponse<OktaAuthResponse>, Remediation) -> Unit)
}
