/*
 * Simulates the sign-in service's step-by-step flow without contacting it. startFlow offers an
 * identify step, remediating that step offers a password challenge, and remediating the challenge
 * sends both collected values to the mock login as a Basic authorization header. The form fields
 * built here write what the user types into the service's own identifier and password, so the
 * values outlive the step objects, which are rebuilt on every call. Every method returns a cold
 * flow, so nothing runs and no request goes out until the flow is collected, and each new
 * collection repeats the work.
 */
package com.cyteria.cma.aepmobileapp.okta.service.mock

import android.content.Context
import android.net.Uri
import com.cyteria.cma.aepmobileapp.network.ApiResponse
import com.cyteria.cma.aepmobileapp.okta.service.OktaRemediationService
import com.cyteria.cma.aepmobileapp.okta.service.model.OktaAuthResponse
import com.cyteria.cma.aepmobileapp.okta.service.model.Remediation
import com.cyteria.cma.aepmobileapp.okta.service.model.RemediationForm
import com.cyteria.cma.aepmobileapp.utils.BasicAuthHeaderBuilder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The "local" environment's sign-in: the identify and password steps are built here, and the
 * credentials go to the mock server's login.
 */
class OktaMockRemediationService(private val oktaMockApi: OktaMockApi) : OktaRemediationService {
    private var identifier = ""
    private var password = ""
    private var onPollingResponse: ((ApiResponse<OktaAuthResponse>, Remediation) -> Unit)? = null

    override fun startFlow(): Flow<ApiResponse<OktaAuthResponse>> = flow {
        emit(ApiResponse.ApiResultSuccess(OktaAuthResponse(identifyStep(), listOf())))
    }

    override fun remediate(oktaRemediation: Remediation): Flow<ApiResponse<OktaAuthResponse>> = flow {
        when (oktaRemediation.name) {
            "identify" -> emit(ApiResponse.ApiResultSuccess(OktaAuthResponse(challengeStep(), listOf())))
            "challenge-authenticator" -> {
                // Reads identifier and password as they were last set through the two steps'
                // fields; a field the user never filled sends its initial value.
                val authorization = BasicAuthHeaderBuilder().buildBasicAuthHeader(identifier, password)
                when (val login = oktaMockApi.login(authorization)) {
                    is ApiResponse.ApiResultSuccess ->
                        emit(ApiResponse.ApiResultSuccess(OktaAuthResponse(null, listOf(), login.data.token)))
                    is ApiResponse.ApiResultError -> emit(login)
                    is ApiResponse.ApiResultException -> emit(login)
                }
            }
            else -> emit(ApiResponse.ApiResultSuccess(OktaAuthResponse(identifyStep(), listOf())))
        }
    }

    /**
     * The context is not used, so proceeding is the same as remediating here.
     */
    override fun proceed(oktaRemediation: Remediation, context: Context): Flow<ApiResponse<OktaAuthResponse>> =
        remediate(oktaRemediation)

    override fun refreshSession(refreshToken: String): Flow<ApiResponse<OktaAuthResponse>> = flow {
        when (val renewed = oktaMockApi.refreshToken(RefreshTokenRequest(refreshToken))) {
            is ApiResponse.ApiResultSuccess ->
                emit(ApiResponse.ApiResultSuccess(OktaAuthResponse(null, listOf(), renewed.data.token)))
            is ApiResponse.ApiResultError -> emit(renewed)
            is ApiResponse.ApiResultException -> emit(renewed)
        }
    }

    override fun handleRedirectUri(uri: Uri): Flow<ApiResponse<OktaAuthResponse>> = flow {
        // The mock sign-in never leaves the app, so a redirect back carries no sign-in.
        emit(ApiResponse.ApiResultError(uri.getQueryParameter("error") ?: "UNEXPECTED_REDIRECT"))
    }

    override fun setPollingCallback(onPollingResponse: (ApiResponse<OktaAuthResponse>, Remediation) -> Unit) {
        this.onPollingResponse = onPollingResponse
    }

    private fun identifyStep() = Remediation(
        "identify",
        forms = listOf(
            RemediationForm.RemediationField("Username", "string", "identifier", true, false, "") { identifier = it },
            RemediationForm.RememberMeField("Remember this device", "boolean", "rememberMe") { }
        )
    )

    private fun challengeStep() = Remediation(
        "challenge-authenticator",
        forms = listOf(
            RemediationForm.RemediationField("Password", "string", "passcode", true, true, "") { password = it }
        ),
        remediations = mutableListOf(Remediation("cancel"))
    )
}
