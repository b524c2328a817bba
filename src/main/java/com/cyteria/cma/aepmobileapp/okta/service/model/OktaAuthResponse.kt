/*
 * isError looks only at the messages and matches the kind "ERROR" exactly, so a response can carry
 * a step or a token and still report an error.
 */
package com.cyteria.cma.aepmobileapp.okta.service.model

import com.cyteria.cma.aepmobileapp.network.authentication.Token

/**
 * One answer of the sign-in service: the next step (with its alternatives nested in it) and the
 * step's messages, or the tokens once sign-in is complete.
 */
class OktaAuthResponse(
    val remediation: Remediation?,
    val values: List<RemediationValue>,
    val token: Token? = null
) {
    val isError: Boolean
        get() = values.any { it.name == "ERROR" }
}
