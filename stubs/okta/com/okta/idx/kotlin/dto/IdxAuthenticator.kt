// Stand-in for the Okta IDX SDK (a sign-in service; plain stand-in): the authenticator a step is about
// and what it offers, such as a recovery step.
package com.okta.idx.kotlin.dto

class IdxAuthenticator(val capabilities: List<Capability>) {
    interface Capability
}

class IdxRecoverCapability(val remediation: IdxRemediation) : IdxAuthenticator.Capability

class IdxAuthenticatorCollection(val current: IdxAuthenticator?)
