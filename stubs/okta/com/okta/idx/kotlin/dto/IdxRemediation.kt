// Stand-in for the Okta IDX SDK (a sign-in service; plain stand-in): one step the user can take next,
// with the form the user fills in.
package com.okta.idx.kotlin.dto

class IdxRemediation(val type: Type, val name: String, val form: Form) {
    enum class Type {
        IDENTIFY, CHALLENGE_AUTHENTICATOR, SELECT_AUTHENTICATOR_AUTHENTICATE, RESEND, RECOVER, RESET_AUTHENTICATOR,
        UNLOCK_ACCOUNT, SELECT_AUTHENTICATOR_UNLOCK_ACCOUNT, SELECT_ENROLL_PROFILE, ENROLL_PROFILE,
        SELECT_AUTHENTICATOR_ENROLL, ENROLL_AUTHENTICATOR, CANCEL, ISSUE
    }

    class Form(val fields: List<Field>) {
        operator fun get(name: String): Field? = fields.firstOrNull { it.name == name }

        class Field(
            val name: String?,
            val label: String?,
            val type: String,
            var value: Any? = null,
            val isRequired: Boolean = false,
            val isSecret: Boolean = false,
            val form: Form? = null,
            val options: List<Field>? = null,
            val messages: IdxMessageCollection = IdxMessageCollection(emptyList()),
        ) {
            var selectedOption: Field? = null
        }
    }
}

class IdxRemediationCollection(remediations: List<IdxRemediation>) : List<IdxRemediation> by remediations {
    operator fun get(type: IdxRemediation.Type): IdxRemediation? = firstOrNull { it.type == type }
}
