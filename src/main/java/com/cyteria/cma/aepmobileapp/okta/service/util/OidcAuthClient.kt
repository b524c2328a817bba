package com.cyteria.cma.aepmobileapp.okta.service.util

import android.content.Context
import c2.Preconditions
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper
import com.okta.authfoundation.client.OidcClientResult
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.HttpUrl.Companion.toHttpUrl
import u1.m_2
import u1.o_2
import u1.s_2
import x1.d_2

// Okta OIDC Client helper
@Singleton
class OidcAuthClient @Inject constructor(
    context: Context,
    private val buildConfigWrapper: BuildConfigWrapper
) {
    // OIDC client built from the issuer's discovery document
    private var oidcClient: m_2

    init {
        // The SDK is set up with the context before the client is built.
        s1.a_2.a_5.k(s_2.b.a(context)) // setup SDK with context
        // SDK configuration
        val clientId = buildConfigWrapper.oktaClientId
        val scopes = buildConfigWrapper.oktaScopes
        val oidcConfiguration = o_2(clientId, scopes)
        // The discovery URL is the issuer plus the well-known path. toHttpUrl throws
        // IllegalArgumentException if the result is not a valid URL.
        oidcClient = m_2.e.a(
            oidcConfiguration,
            "${buildConfigWrapper.oktaIssuer}/.well-known/openid-configuration".toHttpUrl()
        )
    }

    suspend fun refreshToken(refreshToken: String): OidcClientResult<d_2> = oidcClient.i(refreshToken)

    // Starts a new flow against the configured redirect URI
    suspend fun authorize(): OidcClientResult<Preconditions> {

        val redirectUri = buildConfigWrapper.oktaRedirectUri
        // No extra parameters are added to the request.
        return Preconditions.c_3.a(oidcClient, redirectUri, mapOf())
    }
}
