// Stand-in for the Okta Auth Foundation SDK (a sign-in service; plain stand-in). The client reads the
// issuer's discovery document (GET <discovery URL>, JSON with "token_endpoint") and asks the token
// endpoint for tokens with a form POST: grant_type=password (username, password) or
// grant_type=refresh_token (refresh_token), plus client_id and scope. The endpoint answers 200 with
// access_token, token_type, expires_in, scope, refresh_token, id_token, or an error body
// {"error": ..., "error_description": ..., "error_key": the refusal's message key}; a user with a
// second factor gets "mfa_required" with an mfa_token and the user's factors. One-time codes: the
// challenge endpoint sends one (by "email" or "sms", for an mfa_token or a username) and answers the
// transaction's mfa_token, the verify endpoint checks the code entered, then grant_type=mfa_token
// issues tokens or the recovery endpoint lifts a lock and sets a new password. The registration
// endpoint makes a new user and answers an mfa_token to enroll a factor with (grant_type=mfa_token
// with enroll=channel adds the verified one).
package com.okta.authfoundation.client

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.okta.authfoundation.AuthFoundationDefaults
import com.okta.authfoundation.credential.Token
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request

class OidcClient private constructor(
    val configuration: OidcConfiguration,
    private val discoveryUrl: HttpUrl,
) {
    private val httpClient = OkHttpClient()
    private var discovery: JsonObject? = null

    /** Thrown for an endpoint answer other than 200; error is the endpoint's "error" code, key its message key. */
    class TokenException(
        val statusCode: Int,
        val error: String,
        description: String?,
        val mfaToken: String? = null,
        val factors: List<String> = emptyList(),
        val key: String? = null,
    ) : Exception(description ?: error)

    companion object {
        fun createFromDiscoveryUrl(configuration: OidcConfiguration, discoveryUrl: HttpUrl): OidcClient =
            OidcClient(configuration, discoveryUrl)
    }

    suspend fun refreshToken(refreshToken: String): OidcClientResult<Token> =
        tokenRequest(mapOf("grant_type" to "refresh_token", "refresh_token" to refreshToken))

    /**
     * IdxFlow calls these internal methods; the SDK's OidcClient has no password, one-time-code,
     * recovery or registration calls of its own.
     */
    internal suspend fun passwordGrant(username: String, password: String): OidcClientResult<Token> =
        tokenRequest(mapOf("grant_type" to "password", "username" to username, "password" to password))

    internal suspend fun mfaTokenGrant(mfaToken: String, enroll: String? = null): OidcClientResult<Token> =
        tokenRequest(listOfNotNull("grant_type" to "mfa_token", "mfa_token" to mfaToken, enroll?.let { "enroll" to it }).toMap())

    /** Makes a new user of the profile (firstName, lastName, email, login, password); answers its mfa_token. */
    internal suspend fun register(profile: Map<String, String>): OidcClientResult<String> =
        when (val result = post("registration_endpoint", profile)) {
            is OidcClientResult.Success -> OidcClientResult.Success(result.result.string("mfa_token") ?: "")
            is OidcClientResult.Error -> OidcClientResult.Error(result.exception)
        }

    /** Sends a one-time code by channel ("email", "sms"); answers the transaction's mfa_token. */
    internal suspend fun challenge(mfaToken: String?, username: String?, channel: String): OidcClientResult<String> =
        when (val result = post("challenge_endpoint", listOfNotNull(mfaToken?.let { "mfa_token" to it },
            username?.let { "username" to it }, "channel" to channel).toMap())) {
            is OidcClientResult.Success -> OidcClientResult.Success(result.result.string("mfa_token") ?: "")
            is OidcClientResult.Error -> OidcClientResult.Error(result.exception)
        }

    internal suspend fun verify(mfaToken: String, otp: String): OidcClientResult<JsonObject> =
        post("verify_endpoint", mapOf("mfa_token" to mfaToken, "otp" to otp))

    internal suspend fun recover(mfaToken: String, newPassword: String?): OidcClientResult<JsonObject> =
        post("recovery_endpoint", listOfNotNull("mfa_token" to mfaToken, newPassword?.let { "new_password" to it }).toMap())

    private suspend fun tokenRequest(parameters: Map<String, String>): OidcClientResult<Token> =
        when (val result = post("token_endpoint", parameters)) {
            is OidcClientResult.Error -> OidcClientResult.Error(result.exception)
            is OidcClientResult.Success -> try {
                val json = result.result
                OidcClientResult.Success(
                    Token(
                        json.string("token_type") ?: "Bearer",
                        json.get("expires_in")?.asInt ?: 0,
                        json.string("access_token") ?: throw IOException("no access_token"),
                        json.string("scope"),
                        json.string("refresh_token"),
                        json.string("id_token"),
                    )
                )
            } catch (e: Exception) {
                OidcClientResult.Error(e)
            }
        }

    private suspend fun post(endpointName: String, parameters: Map<String, String>): OidcClientResult<JsonObject> =
        withContext(Dispatchers.IO) {
            try {
                val form = FormBody.Builder()
                parameters.forEach { (name, value) -> form.add(name, value) }
                form.add("client_id", configuration.clientId)
                form.add("scope", configuration.defaultScope)
                val request = Request.Builder().url(endpoint(endpointName)).post(form.build()).build()
                httpClient.newCall(request).execute().use { response ->
                    val body = response.body?.string().orEmpty()
                    val json = if (body.isBlank()) JsonObject() else JsonParser.parseString(body).asJsonObject
                    if (!response.isSuccessful) {
                        return@withContext OidcClientResult.Error<JsonObject>(
                            TokenException(response.code, json.string("error") ?: "http_${response.code}",
                                json.string("error_description"), json.string("mfa_token"),
                                json.getAsJsonArray("factors")?.map { it.asString }.orEmpty(), json.string("error_key"))
                        )
                    }
                    OidcClientResult.Success(json)
                }
            } catch (e: Exception) {
                OidcClientResult.Error(e)
            }
        }

    private fun endpoint(name: String): String {
        val document = discovery ?: loadDiscovery().also { discovery = it }
        return document.string(name) ?: throw IOException("discovery document has no $name")
    }

    private fun loadDiscovery(): JsonObject {
        val cacheKey = "discovery:$discoveryUrl"
        val request = Request.Builder().url(discoveryUrl).get().build()
        return try {
            httpClient.newCall(request).execute().use { response ->
                if (!response.isSuccessful) throw IOException("discovery failed: HTTP ${response.code}")
                val body = response.body?.string().orEmpty()
                AuthFoundationDefaults.cache?.set(cacheKey, body)
                JsonParser.parseString(body).asJsonObject
            }
        } catch (e: IOException) {
            // An unreachable issuer falls back to the last document this client stored.
            val cached = AuthFoundationDefaults.cache?.get(cacheKey) ?: throw e
            JsonParser.parseString(cached).asJsonObject
        }
    }

    private fun JsonObject.string(name: String): String? =
        get(name)?.takeIf { it.isJsonPrimitive }?.asString
}
