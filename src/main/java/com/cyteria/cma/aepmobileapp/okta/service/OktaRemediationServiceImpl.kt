/*
 * Runs a sign-in as a sequence of cold flows over one IDX flow. startFlow creates that flow and
 * emits the first step. remediate then submits a step the user filled in, found in the last answer
 * the service holds. Each answer is saved before it is mapped, so steps must come from the answer
 * just received. A finished sign-in is exchanged for tokens, and every error or exception is
 * turned into an ApiResponse. Nothing runs until a flow is collected.
 */
package com.cyteria.cma.aepmobileapp.okta.service

import android.content.Context
import android.net.Uri
import com.cyteria.cma.aepmobileapp.network.ApiResponse
import com.cyteria.cma.aepmobileapp.network.authentication.Token
import com.cyteria.cma.aepmobileapp.okta.service.model.OktaAuthResponse
import com.cyteria.cma.aepmobileapp.okta.service.model.Remediation
import com.cyteria.cma.aepmobileapp.okta.service.util.IdxResponseMapper
import com.cyteria.cma.aepmobileapp.okta.service.util.OidcAuthClient
import com.okta.authfoundation.client.OidcClient
import com.okta.authfoundation.client.OidcClientResult
import com.okta.idx.kotlin.client.IdxFlow
import com.okta.idx.kotlin.dto.IdxRecoverCapability
import com.okta.idx.kotlin.dto.IdxResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Sign-in through the Okta IDX flow: each step's answer is mapped to the app's model, and a
 * completed sign-in is answered with the issued tokens.
 */
class OktaRemediationServiceImpl @Inject constructor(
    private val oidcAuthClient: OidcAuthClient,
    private val idxResponseMapper: IdxResponseMapper
) : OktaRemediationService {
    /**
     * Set only when startFlow succeeds; until then, every remediate call answers
     * REMEDIATION_NOT_FOUND.
     */
    private var idxFlow: IdxFlow? = null
    /**
     * Replaced by every successful answer, and searched by remediate for the step to submit.
     */
    private var lastResponse: IdxResponse? = null
    private var onPollingResponse: ((ApiResponse<OktaAuthResponse>, Remediation) -> Unit)? = null

    override fun startFlow(): Flow<ApiResponse<OktaAuthResponse>> = flow {
        when (val created = oidcAuthClient.authorize()) {
            is OidcClientResult.Success -> {
                idxFlow = created.result
                // resume asks the new flow for its current step, which is mapped like any later
                // answer.
                emit(toApiResponse(created.result, created.result.resume()))
            }
            is OidcClientResult.Error -> emit(toApiResponse(created.exception))
        }
    }

    override fun remediate(oktaRemediation: Remediation): Flow<ApiResponse<OktaAuthResponse>> = flow {
        val currentFlow = idxFlow
        // The step is looked up by name in the last answer (or its authenticator's recovery step); its fields
        // already hold what the user entered.
        val step = lastResponse?.remediations?.firstOrNull { it.name == oktaRemediation.name }
            ?: lastResponse?.authenticators?.current?.capabilities?.filterIsInstance<IdxRecoverCapability>()
                ?.map { it.remediation }?.firstOrNull { it.name == oktaRemediation.name }
        // Example: remediate before startFlow has run, or for a step name that is not in the last
        // answer, emits ApiResultError("REMEDIATION_NOT_FOUND") with status 0.
        if (currentFlow == null || step == null) {
            emit(ApiResponse.ApiResultError("REMEDIATION_NOT_FOUND"))
        } else {
            emit(toApiResponse(currentFlow, currentFlow.proceed(step)))
        }
    }

    override fun proceed(oktaRemediation: Remediation, context: Context): Flow<ApiResponse<OktaAuthResponse>> =
        remediate(oktaRemediation)

    override fun refreshSession(refreshToken: String): Flow<ApiResponse<OktaAuthResponse>> = flow {
        // A refresh runs outside any IDX flow and leaves idxFlow and lastResponse as they were.
        when (val refreshed = oidcAuthClient.refreshToken(refreshToken)) {
            is OidcClientResult.Success -> emit(ApiResponse.ApiResultSuccess(OktaAuthResponse(null, listOf(), refreshed.result.toAppToken())))
            is OidcClientResult.Error -> emit(toApiResponse(refreshed.exception))
        }
    }

    override fun handleRedirectUri(uri: Uri): Flow<ApiResponse<OktaAuthResponse>> = flow {
        // This sign-in flow has no step that leaves the app, so a redirect back carries no sign-in.
        emit(ApiResponse.ApiResultError(uri.getQueryParameter("error") ?: "UNEXPECTED_REDIRECT"))
    }

    override fun setPollingCallback(onPollingResponse: (ApiResponse<OktaAuthResponse>, Remediation) -> Unit) {
        // Replaces any callback stored before.
        this.onPollingResponse = onPollingResponse
    }

    private suspend fun toApiResponse(flow: IdxFlow, result: OidcClientResult<IdxResponse>): ApiResponse<OktaAuthResponse> {
        // On an error the last answer is kept, so the user can retry the same step.
        if (result is OidcClientResult.Error) return toApiResponse(result.exception)
        val response = (result as OidcClientResult.Success).result
        // Saved before mapping, so the next remediate call looks its step up here.
        lastResponse = response
        if (!response.isLoginSuccessful) {
            return ApiResponse.ApiResultSuccess(idxResponseMapper.mapResponse(response))
        }
        // A successful answer's first remediation is the step that the token exchange takes.
        val issue = response.remediations.first()
        return when (val tokens = flow.exchangeInteractionCodeForTokens(issue)) {
            is OidcClientResult.Success -> ApiResponse.ApiResultSuccess(OktaAuthResponse(null, listOf(), tokens.result.toAppToken()))
            is OidcClientResult.Error -> toApiResponse(tokens.exception)
        }
    }

    private fun toApiResponse(exception: Exception): ApiResponse<OktaAuthResponse> =
        if (exception is OidcClient.TokenException) {
            ApiResponse.ApiResultError(exception.error, exception.statusCode)
        } else {
            ApiResponse.ApiResultException(exception)
        }

    private fun com.okta.authfoundation.credential.Token.toAppToken() =
        Token(idToken, accessToken, refreshToken, tokenType, expiresIn.toLong())
}
