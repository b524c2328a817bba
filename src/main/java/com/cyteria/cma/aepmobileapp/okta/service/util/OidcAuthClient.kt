/*
 * Wraps a single OidcClient, configured from build settings, that is used to refresh tokens and to
 * start IdxFlow sign-ins. Construction also installs a SharedPreferences-backed cache as the
 * SDK-wide default, so the cache is set once the singleton exists.
 */
package com.cyteria.cma.aepmobileapp.okta.service.util

import android.content.Context
import com.okta.authfoundation.AuthFoundationDefaults
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper
import com.okta.authfoundation.client.OidcClient
import com.okta.authfoundation.client.OidcClientResult
import com.okta.authfoundation.client.OidcConfiguration
import com.okta.authfoundation.client.SharedPreferencesCache
import com.okta.authfoundation.credential.Token
import com.okta.idx.kotlin.client.IdxFlow
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.HttpUrl.Companion.toHttpUrl

// Okta OIDC Client helper
@Singleton
class OidcAuthClient @Inject constructor(
    context: Context,
    private val buildConfigWrapper: BuildConfigWrapper
) {
    // OIDC client built from the issuer's discovery document
    private var oidcClient: OidcClient

    init {
        // This assignment replaces a global default used by the whole SDK, not just this client.
        AuthFoundationDefaults.cache = SharedPreferencesCache.create(context) // setup SDK with context
        // SDK configuration
        val clientId = buildConfigWrapper.oktaClientId
        val scopes = buildConfigWrapper.oktaScopes
        val oidcConfiguration = OidcConfiguration(clientId, scopes)
        // The discovery URL is the issuer with the well-known path appended; toHttpUrl throws if
        // the resulting string is not a valid http or https URL.
        oidcClient = OidcClient.createFromDiscoveryUrl(
            oidcConfiguration,
            "${buildConfigWrapper.oktaIssuer}/.well-known/openid-configuration".toHttpUrl()
        )
    }

    suspend fun refreshToken(refreshToken: String): OidcClientResult<Token> = oidcClient.refreshToken(refreshToken)

    // Starts a new flow against the configured redirect URI
    suspend fun authorize(): OidcClientResult<IdxFlow> {

        val redirectUri = buildConfigWrapper.oktaRedirectUri
        // No extra request parameters are sent when the flow is created.
        return IdxFlow.createIdxFlow(oidcClient, redirectUri, mapOf())
    }
}
