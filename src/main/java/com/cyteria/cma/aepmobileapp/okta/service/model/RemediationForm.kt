/*
 * Each entry keeps the user's current input and forwards every change through the callback given
 * at construction, so whoever built the entry decides where the value goes. The remember-me value
 * and the chosen option change only through updateValue and select, which store first and then
 * call back. The text value's public setter calls back on every assignment, even when the value is
 * unchanged.
 */
package com.cyteria.cma.aepmobileapp.okta.service.model

import com.okta.idx.kotlin.dto.IdxRemediation

/**
 * A form entry of a sign-in step. Each entry hands what the user enters or picks straight to the
 * sign-in service's own field through its callback.
 */
sealed class RemediationForm(val label: String, val type: String) {

    class RemediationField(
        label: String,
        type: String,
        val name: String,
        val isRequired: Boolean,
        val isSecret: Boolean,
        val message: String,
        private val onValueChange: (String) -> Unit
    ) : RemediationForm(label, type) {
        var value: String = ""
            set(value) {
                field = value
                onValueChange(value)
            }

        /**
         * An empty message gives null rather than an empty hint.
         */
        val hint: String?
            get() = message.ifEmpty { null }

        fun updateValue(value: String) {
            // Goes through the setter, so the callback fires as well.
            this.value = value
        }
    }

    class RememberMeField(
        label: String,
        type: String,
        val name: String,
        private val onValueChange: (Boolean) -> Unit
    ) : RemediationForm(label, type) {
        var value: Boolean = false
            private set

        fun updateValue(value: Boolean) {
            this.value = value
            onValueChange(value)
        }
    }

    /**
     * name is nullable, so a lookup by a String name never finds an entry whose name is null.
     */
    class AuthenticatorOptions(
        label: String,
        type: String,
        val name: String?,
        val options: List<AuthenticatorOption>,
        val isRequired: Boolean,
        private val onSelect: (IdxRemediation.Form.Field) -> Unit
    ) : RemediationForm(label, type) {
        /**
         * Null until select is first called; nothing ever clears it.
         */
        var selected: AuthenticatorOption? = null
            private set

        fun select(option: AuthenticatorOption) {
            selected = option
            // Hands on the option's service field rather than the wrapper.
            onSelect(option.option)
        }

        /** One choice; option is the sign-in service's own object for it, forms what it asks for. */
        class AuthenticatorOption(
            val option: IdxRemediation.Form.Field,
            val label: String,
            val type: String,
            val name: String?,
            val forms: List<RemediationForm>
        ) {
            /** The choice this option asks for next, e.g. the "methodType" of a phone option. */
            fun subField(name: String): AuthenticatorOptions =
                forms.filterIsInstance<AuthenticatorOptions>().first { it.name == name }
        }
    }
}
