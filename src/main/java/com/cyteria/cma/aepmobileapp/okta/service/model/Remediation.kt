/*
 * Steps link backwards through previous; flowName and authenticatorSelection walk that chain
 * recursively from the current step toward the first, while the find methods search only this
 * step's own forms.
 */
package com.cyteria.cma.aepmobileapp.okta.service.model

/**
 * One sign-in step, named as the sign-in service names it ("identify", "challenge-authenticator",
 * "cancel" ...), with the form fields to fill in and the other steps offered beside it.
 */
class Remediation(
    val name: String,
    val forms: List<RemediationForm> = listOf(),
    val remediations: MutableList<Remediation> = mutableListOf()
) {
    /** The step this one was reached from, so back navigation can walk the chain. */
    var previous: Remediation? = null

    val type: String
        get() = name

    // The screens ask only for fields their step always carries, so a missing one is an error.
    fun findField(name: String): RemediationForm.RemediationField =
        forms.filterIsInstance<RemediationForm.RemediationField>().first { it.name == name }

    fun findRememberMeField(name: String): RemediationForm.RememberMeField =
        forms.filterIsInstance<RemediationForm.RememberMeField>().first { it.name == name }

    fun getAuthenticatorOptions(name: String): RemediationForm.AuthenticatorOptions =
        forms.filterIsInstance<RemediationForm.AuthenticatorOptions>().first { it.name == name }

    /** The name of the step the flow started with, found by following previous back to the first step. */
    fun flowName(): String = previous?.flowName() ?: name

    /**
     * The step, this one or an earlier one, in which an authenticator was chosen: the nearest step
     * carrying an "authenticator" or "methodType" choice.
     */
    fun authenticatorSelection(): Remediation? =
        if (forms.any { it is RemediationForm.AuthenticatorOptions && (it.name == "authenticator" || it.name == "methodType") }) {
            this
        } else {
            // Returns null when no step, back to the first, carries such a choice.
            previous?.authenticatorSelection()
        }
}
