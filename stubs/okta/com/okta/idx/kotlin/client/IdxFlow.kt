// Stand-in for the Okta IDX SDK (a sign-in service; plain stand-in). A sign-in flow:
// "identify" (identifier, rememberMe; offers "unlock-account") -> "challenge-authenticator" (the
// password, credentials.passcode, checked by the client's token endpoint; offers "recover") -> success,
// whose tokens exchangeInteractionCodeForTokens hands out. A user with a second factor goes on to
// "select-authenticator-authenticate" (email, or phone by SMS) -> "challenge-authenticator" (the
// one-time code the service sent; "resend-challenge" sends another) -> success. "recover" leads through
// the same code steps to "reset-authenticator" (a new password), "unlock-account" through
// "select-authenticator-unlock-account" (identifier and method) and a code back to "identify".
// "select-enroll-profile" (offered with "identify") leads to "enroll-profile" (name, email, user ID,
// password: a new user), then "select-authenticator-enroll" and "enroll-authenticator" (the code sent
// to the chosen method, which then becomes the user's factor) -> success.
// A wrong entry answers the same step again with an error message; "cancel" starts over.
package com.okta.idx.kotlin.client

import com.okta.authfoundation.client.OidcClient
import com.okta.authfoundation.client.OidcClientResult
import com.okta.authfoundation.credential.Token
import com.okta.idx.kotlin.dto.IdxAuthenticator
import com.okta.idx.kotlin.dto.IdxAuthenticatorCollection
import com.okta.idx.kotlin.dto.IdxMessage
import com.okta.idx.kotlin.dto.IdxMessageCollection
import com.okta.idx.kotlin.dto.IdxRecoverCapability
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
    private enum class Purpose { SIGN_IN, RECOVER, UNLOCK, ENROLL }

    private var identifier: String? = null
    private var token: Token? = null
    private var purpose = Purpose.SIGN_IN
    /** The open one-time-code transaction, the methods offered for it and where the last code went. */
    private var mfaToken: String? = null
    private var factors: List<String> = emptyList()
    private var channel: String? = null
    private var codeSent = false

    companion object {
        /**
         * Unlike the IDX SDK, whose flow begins by sending an interact request to the service,
         * this one is built at once and always succeeds; the redirect URL and extra start
         * parameters are kept but never sent anywhere.
         */
        suspend fun createIdxFlow(
            client: OidcClient,
            redirectUrl: String,
            extraStartRequestParameters: Map<String, String>,
        ): OidcClientResult<IdxFlow> = OidcClientResult.Success(IdxFlow(client, redirectUrl, extraStartRequestParameters))
    }

    /**
     * The SDK asks the service for the flow's current step; this stub makes no request and answers
     * the identify step from its own fields, with the last identifier filled in.
     */
    suspend fun resume(): OidcClientResult<IdxResponse> = OidcClientResult.Success(identifyStep())

    /**
     * The SDK posts the filled-in form to the service and returns whatever step the service
     * answers; here the next step is chosen locally from the remediation type and the flow's
     * fields, and only passwords, codes, recovery and registration reach the OidcClient's
     * endpoints.
     */
    suspend fun proceed(remediation: IdxRemediation): OidcClientResult<IdxResponse> = when (remediation.type) {
        Type.IDENTIFY -> {
            val entered = (remediation.form["identifier"]?.value as? String)?.trim()
            if (entered.isNullOrEmpty()) {
                OidcClientResult.Success(identifyStep(error("Enter your user ID", "idx.identifier.required")))
            } else {
                startOver()
                identifier = entered
                OidcClientResult.Success(passwordStep())
            }
        }
        Type.CHALLENGE_AUTHENTICATOR -> {
            val passcode = remediation.form["credentials"]?.form?.get("passcode")?.value as? String ?: ""
            if (codeSent) checkCode(passcode) else signedIn(client.passwordGrant(identifier ?: "", passcode)) { passwordStep(it) }
        }
        Type.SELECT_AUTHENTICATOR_AUTHENTICATE -> sendCode(chosenChannel(remediation)) { selectStep(it) }
        Type.RESEND -> sendCode(channel) { codeStep(it) }
        Type.RECOVER -> {
            purpose = Purpose.RECOVER
            mfaToken = null
            factors = listOf("email", "sms")
            OidcClientResult.Success(selectStep())
        }
        Type.RESET_AUTHENTICATOR -> {
            val password = remediation.form["credentials"]?.form?.get("passcode")?.value as? String ?: ""
            when (val reset = client.recover(mfaToken ?: "", password)) {
                is OidcClientResult.Success -> {
                    val user = identifier
                    startOver()
                    identifier = user
                    signedIn(client.passwordGrant(user ?: "", password)) { passwordStep(it) }
                }
                is OidcClientResult.Error -> failed(reset.exception) { resetStep(it) }
            }
        }
        Type.UNLOCK_ACCOUNT -> {
            startOver()
            purpose = Purpose.UNLOCK
            factors = listOf("email", "sms")
            OidcClientResult.Success(unlockStep())
        }
        Type.SELECT_AUTHENTICATOR_UNLOCK_ACCOUNT -> {
            identifier = (remediation.form["identifier"]?.value as? String)?.trim()
            sendCode(chosenChannel(remediation)) { unlockStep(it) }
        }
        Type.SELECT_ENROLL_PROFILE -> OidcClientResult.Success(enrollProfileStep())
        Type.ENROLL_PROFILE -> {
            val profile = listOf("firstName", "lastName", "email", "login").associateWith { name ->
                remediation.form["userProfile"]?.form?.get(name)?.value as? String ?: ""
            } + ("password" to (remediation.form["credentials"]?.form?.get("passcode")?.value as? String ?: ""))
            when (val registered = client.register(profile)) {
                is OidcClientResult.Success -> {
                    startOver()
                    identifier = profile["login"]
                    purpose = Purpose.ENROLL
                    mfaToken = registered.result
                    factors = listOf("email", "sms")
                    OidcClientResult.Success(enrollSelectStep())
                }
                is OidcClientResult.Error -> failed(registered.exception) { enrollProfileStep(it) }
            }
        }
        Type.SELECT_AUTHENTICATOR_ENROLL -> sendCode(chosenChannel(remediation)) { enrollSelectStep(it) }
        Type.ENROLL_AUTHENTICATOR -> checkCode(remediation.form["credentials"]?.form?.get("passcode")?.value as? String ?: "")
        Type.CANCEL -> {
            startOver()
            identifier = null
            OidcClientResult.Success(identifyStep())
        }
        Type.ISSUE -> OidcClientResult.Error(IllegalStateException("sign-in already complete"))
    }

    /**
     * The SDK trades the interaction code from the ISSUE step for tokens at the token endpoint;
     * this stub makes no request and hands back the Token kept when the flow's last grant
     * succeeded.
     */
    suspend fun exchangeInteractionCodeForTokens(remediation: IdxRemediation): OidcClientResult<Token> {
        val issued = token
        return if (remediation.type == Type.ISSUE && issued != null) {
            OidcClientResult.Success(issued)
        } else {
            OidcClientResult.Error(IllegalStateException("no completed sign-in to exchange"))
        }
    }

    private fun startOver() {
        token = null
        purpose = Purpose.SIGN_IN
        mfaToken = null
        factors = emptyList()
        channel = null
        codeSent = false
    }

    /** Tokens end the flow; a user with a second factor is asked for it; a refusal answers the step again. */
    private fun signedIn(result: OidcClientResult<Token>, again: (IdxMessageCollection) -> IdxResponse): OidcClientResult<IdxResponse> =
        when (result) {
            is OidcClientResult.Success -> {
                token = result.result
                OidcClientResult.Success(
                    IdxResponse(IdxRemediationCollection(listOf(IdxRemediation(Type.ISSUE, "issue", Form(emptyList())))),
                        isLoginSuccessful = true)
                )
            }
            is OidcClientResult.Error -> {
                val failure = result.exception
                if (failure is OidcClient.TokenException && failure.error == "mfa_required") {
                    mfaToken = failure.mfaToken
                    factors = failure.factors
                    OidcClientResult.Success(selectStep())
                } else {
                    failed(failure, again)
                }
            }
        }

    /** A refusal of the service (HTTP 4xx) answers the step again with its message and key; anything else is an error. */
    private fun failed(failure: Exception, again: (IdxMessageCollection) -> IdxResponse): OidcClientResult<IdxResponse> =
        if (failure is OidcClient.TokenException && failure.statusCode in 400..499) {
            OidcClientResult.Success(again(error(failure.message ?: failure.error, failure.key)))
        } else {
            OidcClientResult.Error(failure)
        }

    private suspend fun sendCode(selected: String?, again: (IdxMessageCollection) -> IdxResponse): OidcClientResult<IdxResponse> {
        if (selected == null) {
            return OidcClientResult.Success(again(error("Choose how to receive your code", "authenticator.required")))
        }
        return when (val sent = client.challenge(mfaToken, if (mfaToken == null) identifier else null, selected)) {
            is OidcClientResult.Success -> {
                mfaToken = sent.result
                channel = selected
                codeSent = true
                OidcClientResult.Success(codeStep())
            }
            is OidcClientResult.Error -> failed(sent.exception, again)
        }
    }

    private suspend fun checkCode(otp: String): OidcClientResult<IdxResponse> {
        val transaction = mfaToken ?: ""
        val checked = client.verify(transaction, otp)
        if (checked is OidcClientResult.Error) return failed(checked.exception) { codeStep(it) }
        return when (purpose) {
            Purpose.SIGN_IN -> signedIn(client.mfaTokenGrant(transaction)) { codeStep(it) }
            Purpose.ENROLL -> signedIn(client.mfaTokenGrant(transaction, channel)) { codeStep(it) }
            Purpose.RECOVER -> {
                codeSent = false
                OidcClientResult.Success(resetStep())
            }
            Purpose.UNLOCK -> when (val unlocked = client.recover(transaction, null)) {
                is OidcClientResult.Success -> {
                    startOver()
                    OidcClientResult.Success(identifyStep(IdxMessageCollection(listOf(IdxMessage(IdxMessage.Severity.INFO,
                        "Your account is unlocked. Sign in to continue.", "oie.selfservice.unlock_user.success.message")))))
                }
                is OidcClientResult.Error -> failed(unlocked.exception) { codeStep(it) }
            }
        }
    }

    /** "email", or "sms" for the phone's SMS method; null when nothing was chosen. */
    private fun chosenChannel(remediation: IdxRemediation): String? {
        val option = remediation.form["authenticator"]?.selectedOption ?: return null
        val method = if (option.name == "Phone") option.form?.get("methodType")?.selectedOption else option
        return method?.name?.let { if (it == "Email") "email" else if (it == "SMS") "sms" else null }
    }

    private fun error(message: String, key: String?) =
        IdxMessageCollection(listOf(IdxMessage(IdxMessage.Severity.ERROR, message, key)))

    private fun step(type: Type, name: String, vararg fields: Form.Field) = IdxRemediation(type, name, Form(fields.toList()))

    private fun cancel() = step(Type.CANCEL, "cancel")

    private fun secret(label: String, isRequired: Boolean) = Form.Field(
        "credentials", null, "object",
        form = Form(listOf(Form.Field("passcode", label, "string", isRequired = isRequired, isSecret = true)))
    )

    /** The methods offered: "Email", and "Phone" with its SMS method. */
    private fun methods(): Form.Field {
        val options = mutableListOf<Form.Field>()
        if ("email" in factors) options.add(Form.Field("Email", "Email", "Email"))
        if ("sms" in factors) {
            options.add(
                Form.Field("Phone", "Phone", "Phone",
                    form = Form(listOf(Form.Field("methodType", "Method", "string", options = listOf(Form.Field("SMS", "SMS", "SMS"))))))
            )
        }
        return Form.Field("authenticator", "Choose a method", "object", isRequired = true, options = options)
    }

    private fun response(messages: IdxMessageCollection, vararg steps: IdxRemediation) =
        IdxResponse(IdxRemediationCollection(steps.toList()), messages, IdxAuthenticatorCollection(IdxAuthenticator(emptyList())))

    private fun identifyStep(messages: IdxMessageCollection = IdxMessageCollection(emptyList())) = response(
        messages,
        step(
            Type.IDENTIFY, "identify",
            Form.Field("identifier", "Username", "string", identifier, isRequired = true),
            Form.Field("rememberMe", "Remember this device", "boolean", false),
        ),
        step(Type.UNLOCK_ACCOUNT, "unlock-account"),
        step(Type.SELECT_ENROLL_PROFILE, "select-enroll-profile"),
    )

    private fun passwordStep(messages: IdxMessageCollection = IdxMessageCollection(emptyList())) = IdxResponse(
        IdxRemediationCollection(listOf(step(Type.CHALLENGE_AUTHENTICATOR, "challenge-authenticator", secret("Password", true)), cancel())),
        messages,
        IdxAuthenticatorCollection(IdxAuthenticator(listOf(IdxRecoverCapability(step(Type.RECOVER, "recover"))))),
    )

    private fun selectStep(messages: IdxMessageCollection = IdxMessageCollection(emptyList())) =
        response(messages, step(Type.SELECT_AUTHENTICATOR_AUTHENTICATE, "select-authenticator-authenticate", methods()), cancel())

    private fun codeStep(messages: IdxMessageCollection = IdxMessageCollection(emptyList())): IdxResponse {
        if (purpose == Purpose.ENROLL) {
            return response(messages, step(Type.ENROLL_AUTHENTICATOR, "enroll-authenticator", secret("Enter code", false)),
                step(Type.RESEND, "resend-challenge"), enrollSelectStep().remediations.first())
        }
        val steps = mutableListOf(step(Type.CHALLENGE_AUTHENTICATOR, "challenge-authenticator", secret("Enter code", false)),
            step(Type.RESEND, "resend-challenge"))
        if (purpose != Purpose.UNLOCK) {
            steps.add(step(Type.SELECT_AUTHENTICATOR_AUTHENTICATE, "select-authenticator-authenticate", methods()))
        }
        steps.add(cancel())
        return response(messages, *steps.toTypedArray())
    }

    private fun resetStep(messages: IdxMessageCollection = IdxMessageCollection(emptyList())) =
        response(messages, step(Type.RESET_AUTHENTICATOR, "reset-authenticator", secret("New password", true)), cancel())

    private fun enrollProfileStep(messages: IdxMessageCollection = IdxMessageCollection(emptyList())) = response(
        messages,
        step(
            Type.ENROLL_PROFILE, "enroll-profile",
            Form.Field("userProfile", null, "object", form = Form(listOf("firstName" to "First name", "lastName" to "Last name",
                "email" to "Email", "login" to "Username").map { (name, label) -> Form.Field(name, label, "string", isRequired = true) })),
            secret("Password", true),
        ),
        cancel(),
    )

    private fun enrollSelectStep(messages: IdxMessageCollection = IdxMessageCollection(emptyList())) =
        response(messages, step(Type.SELECT_AUTHENTICATOR_ENROLL, "select-authenticator-enroll", methods()))

    private fun unlockStep(messages: IdxMessageCollection = IdxMessageCollection(emptyList())) = response(
        messages,
        step(Type.SELECT_AUTHENTICATOR_UNLOCK_ACCOUNT, "select-authenticator-unlock-account",
            Form.Field("identifier", "Username", "string", identifier, isRequired = true), methods()),
        cancel(),
    )
}
