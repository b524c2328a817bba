// Stand-in for the Okta IDX SDK (a sign-in service; plain stand-in). A sign-in flow of three steps:
// "identify" (identifier, rememberMe) -> "challenge-authenticator" (credentials.passcode, checked by
// the client's token endpoint) -> success, whose tokens exchangeInteractionCodeForTokens hands out.
// A wrong password answers the challenge step again with an error message; "cancel" starts over.
package com.okta.idx.kotlin.client

import com.okta.authfoundation.client.OidcClient
import com.okta.authfoundation.client.OidcClientResult
import com.okta.authfoundation.credential.Token
import com.okta.idx.kotlin.dto.IdxAuthenticator
import com.okta.idx.kotlin.dto.IdxAuthenticatorCollection
import com.okta.idx.kotlin.dto.IdxMessage
import com.okta.idx.kotlin.dto.IdxMessageCollection
import com.okta.idx.kotlin.dto.IdxRemediation
import com.okta.idx.kotlin.dto.IdxRemediation.Form
import com.okta.idx.kotlin.dto.IdxRemediation.Type
import com.okta.idx.kotlin.dto.IdxRemediationCollection
import com.okta.idx.kotlin.dto.IdxResponse

class IdxFlow private constructor(
    private val client: OidcClient,
    val redirectUrl: String,
    val extraStartRequestParameters: Map<String, String>,
) {
    private var identifier: String? = null
    private var token: Token? = null

    companion object {
        suspend fun createIdxFlow(
            client: OidcClient,
            redirectUrl: String,
            extraStartRequestParameters: Map<String, String>,
        ): OidcClientResult<IdxFlow> = OidcClientResult.Success(IdxFlow(client, redirectUrl, extraStartRequestParameters))
    }

    suspend fun resume(): OidcClientResult<IdxResponse> = OidcClientResult.Success(identifyStep())

    suspend fun proceed(remediation: IdxRemediation): OidcClientResult<IdxResponse> = when (remediation.type) {
        Type.IDENTIFY -> {
            val entered = (remediation.form["identifier"]?.value as? String)?.trim()
            if (entered.isNullOrEmpty()) {
                OidcClientResult.Success(identifyStep(error("Enter your user ID", "idx.identifier.required")))
            } else {
                identifier = entered
                OidcClientResult.Success(challengeStep())
            }
        }
        Type.CHALLENGE_AUTHENTICATOR -> {
            val password = remediation.form["credentials"]?.form?.get("passcode")?.value as? String ?: ""
            when (val result = client.passwordGrant(identifier ?: "", password)) {
                is OidcClientResult.Success -> {
                    token = result.result
                    OidcClientResult.Success(
                        IdxResponse(IdxRemediationCollection(listOf(IdxRemediation(Type.ISSUE, "issue", Form(emptyList())))),
                            isLoginSuccessful = true)
                    )
                }
                is OidcClientResult.Error -> {
                    val failure = result.exception
                    if (failure is OidcClient.TokenException && failure.error == "invalid_grant") {
                        OidcClientResult.Success(challengeStep(error(failure.message ?: failure.error, "incorrectPassword")))
                    } else {
                        OidcClientResult.Error(failure)
                    }
                }
            }
        }
        Type.CANCEL -> {
            identifier = null
            token = null
            OidcClientResult.Success(identifyStep())
        }
        Type.ISSUE -> OidcClientResult.Error(IllegalStateException("sign-in already complete"))
    }

    suspend fun exchangeInteractionCodeForTokens(remediation: IdxRemediation): OidcClientResult<Token> {
        val issued = token
        return if (remediation.type == Type.ISSUE && issued != null) {
            OidcClientResult.Success(issued)
        } else {
            OidcClientResult.Error(IllegalStateException("no completed sign-in to exchange"))
        }
    }

    private fun error(message: String, key: String) =
        IdxMessageCollection(listOf(IdxMessage(IdxMessage.Severity.ERROR, message, key)))

    private fun identifyStep(messages: IdxMessageCollection = IdxMessageCollection(emptyList())) = IdxResponse(
        IdxRemediationCollection(
            listOf(
                IdxRemediation(
                    Type.IDENTIFY, "identify",
                    Form(
                        listOf(
                            Form.Field("identifier", "Username", "string", identifier, isRequired = true),
                            Form.Field("rememberMe", "Remember this device", "boolean", false),
                        )
                    )
                )
            )
        ),
        messages,
    )

    private fun challengeStep(messages: IdxMessageCollection = IdxMessageCollection(emptyList())) = IdxResponse(
        IdxRemediationCollection(
            listOf(
                IdxRemediation(
                    Type.CHALLENGE_AUTHENTICATOR, "challenge-authenticator",
                    Form(
                        listOf(
                            Form.Field(
                                "credentials", null, "object",
                                form = Form(listOf(Form.Field("passcode", "Password", "string", isRequired = true, isSecret = true)))
                            )
                        )
                    )
                ),
                IdxRemediation(Type.CANCEL, "cancel", Form(emptyList())),
            )
        ),
        messages,
        IdxAuthenticatorCollection(IdxAuthenticator(emptyList())),
    )
}
