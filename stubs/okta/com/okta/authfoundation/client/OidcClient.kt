// Stand-in for the Okta Auth Foundation SDK (a sign-in service; plain stand-in). The client reads the
// issuer's discovery document (GET <discovery URL>, JSON with "token_endpoint") and asks the token
// endpoint for tokens with a form POST: grant_type=password (username, password) or
// grant_type=refresh_token (refresh_token), plus client_id and scope. The endpoint answers 200 with
// access_token, token_type, expires_in, scope, refresh_token, id_token, or an error body
// {"error": ..., "error_description": ...}.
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

    /** Thrown for a token endpoint answer other than 200; error is the endpoint's "error" code. */
    class TokenException(val statusCode: Int, val error: String, description: String?) :
        Exception(description ?: error)

    companion object {
        fun createFromDiscoveryUrl(configuration: OidcConfiguration, discoveryUrl: HttpUrl): OidcClient =
            OidcClient(configuration, discoveryUrl)
    }

    suspend fun refreshToken(refreshToken: String): OidcClientResult<Token> =
        tokenRequest(mapOf("grant_type" to "refresh_token", "refresh_token" to refreshToken))

    internal suspend fun passwordGrant(username: String, password: String): OidcClientResult<Token> =
        tokenRequest(mapOf("grant_type" to "password", "username" to username, "password" to password))

    private suspend fun tokenRequest(parameters: Map<String, String>): OidcClientResult<Token> =
        withContext(Dispatchers.IO) {
            try {
                val form = FormBody.Builder()
                parameters.forEach { (name, value) -> form.add(name, value) }
                form.add("client_id", configuration.clientId)
                form.add("scope", configuration.defaultScope)
                val request = Request.Builder().url(endpoint("token_endpoint")).post(form.build()).build()
                httpClient.newCall(request).execute().use { response ->
                    val body = response.body?.string().orEmpty()
                    val json = if (body.isBlank()) JsonObject() else JsonParser.parseString(body).asJsonObject
                    if (!response.isSuccessful) {
                        return@withContext OidcClientResult.Error<Token>(
                            TokenException(response.code, json.string("error") ?: "http_${response.code}",
                                json.string("error_description"))
                        )
                    }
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
