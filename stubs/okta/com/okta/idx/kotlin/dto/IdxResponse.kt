// Stand-in for the Okta IDX SDK (a sign-in service; plain stand-in): the state of a sign-in flow.
package com.okta.idx.kotlin.dto

class IdxResponse(
    val remediations: IdxRemediationCollection,
    val messages: IdxMessageCollection = IdxMessageCollection(emptyList()),
    val authenticators: IdxAuthenticatorCollection = IdxAuthenticatorCollection(null),
    val isLoginSuccessful: Boolean = false,
)
