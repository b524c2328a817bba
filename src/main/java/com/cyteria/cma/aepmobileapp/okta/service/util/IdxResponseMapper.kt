/*
 * Converts an Okta IDX response into the app's own OktaAuthResponse model. mapResponse turns every
 * IDX remediation into a Remediation whose forms come from mapField. It keeps the first one as the
 * primary step, nests the rest beneath it, and may add a recover entry that wraps the cancel
 * remediation. mapField walks each field recursively and collects field messages into a list that
 * mapResponse shares, so messages and forms are gathered in one pass. The produced form objects
 * keep callbacks that write user input back onto the original IDX fields, so those SDK objects
 * must outlive the mapped forms.
 */
package com.cyteria.cma.aepmobileapp.okta.service.util

import com.okta.idx.kotlin.dto.IdxRecoverCapability
import com.okta.idx.kotlin.dto.IdxRemediation
import com.okta.idx.kotlin.dto.IdxResponse
import javax.inject.Inject
import com.cyteria.cma.aepmobileapp.okta.service.model.OktaAuthResponse
import com.cyteria.cma.aepmobileapp.okta.service.model.Remediation
import com.cyteria.cma.aepmobileapp.okta.service.model.RemediationForm
import com.cyteria.cma.aepmobileapp.okta.service.model.RemediationValue

class IdxResponseMapper @Inject constructor() {
    // Wraps the cancel remediation in a remediation named after the first matching entry; null when either is missing
    private fun addCancelOption(
        idxResponse: IdxResponse,
        cancelRemediation: IdxRemediation?,
    ): Remediation? {
        // Only the first entry of type IdxRecoverCapability is used; without one, no cancel option is built.
        val selectedRemediation = idxResponse.authenticators.current?.capabilities?.firstOrNull {
            it is IdxRecoverCapability
        } as IdxRecoverCapability? ?: return null

        // The single cancel remediation is wrapped with empty forms and becomes the only child of
        // the recover entry built below.
        val cancelOption = cancelRemediation
            ?.let {
                arrayOf(Remediation(it.name, forms = listOf(), remediations = mutableListOf()))
            }
            ?: return null

        return Remediation(selectedRemediation.remediation.name, forms = listOf(), remediations = cancelOption.toMutableList())
    }

    /**
     * For remediations [identify, select-authenticator, cancel], the result is identify with
     * children [select-authenticator, cancel] plus, when a recover capability exists, one more
     * child holding a copy of cancel.
     */
    fun mapResponse(response: IdxResponse): OktaAuthResponse {
        val values = mutableListOf<RemediationValue>()

        val remediations =
            if (response.remediations.isNotEmpty()) {

                val remediations = response.remediations.map { remediation ->
                    val forms = remediation.form.fields.flatMap { field ->
                        mapField(field, values)
                    }
                    Remediation(remediation.name, forms = forms, remediations = mutableListOf())
                }.toMutableList()

                // Safe because the branch only runs on a non-empty list; every remaining
                // remediation becomes a child of this first one.
                val primaryRemediation = remediations.removeAt(0)
                primaryRemediation.remediations.addAll(remediations)

                val cancelRemediation = response.remediations[IdxRemediation.Type.CANCEL]
                addCancelOption(response, cancelRemediation)?.let {
                    primaryRemediation.remediations.add(it)
                }

                primaryRemediation
            } else null

        // Response-level messages are appended after the field messages that mapField already
        // added, so values lists field messages first.
        response.messages.forEach { field ->
            val value = RemediationValue(field.type.name, field.message, field.localizationKey)
            values.add(value)
        }

        return OktaAuthResponse(remediations, values)
    }

    /**
     * Checks in a fixed order: a nested form wins, then options, then the field type. Each call
     * also adds this field's own messages to the shared list, whichever branch returns.
     */
    fun mapField(
        field: IdxRemediation.Form.Field,
        messages: MutableList<RemediationValue>,
    ): List<RemediationForm> {
        field.messages.takeIf {
            it.isNotEmpty()
        }?.let {
            it.forEach {
                val value = RemediationValue(it.type.name, it.message, it.localizationKey)
                messages.add(value)
            }
        }

        // A field with nested fields returns only the flattened forms of its children, so its own
        // options and type are never examined.
        field.form?.fields?.takeIf {
            it.isNotEmpty()
        }?.let {
            val forms = mutableListOf<RemediationForm>()
            it.forEach {
                forms.addAll(mapField(it, messages))
            }
            return forms
        }

        // Options produce one AuthenticatorOptions form, and a selection is passed back through
        // field.selectedOption.
        field.options?.takeIf {
            it.isNotEmpty()
        }?.let {
            return listOf(RemediationForm.AuthenticatorOptions(
                field.label ?: "",
                field.type,
                field.name,
                it.map { option ->
                    RemediationForm.AuthenticatorOptions.AuthenticatorOption(
                        option,
                        option.label ?: "",
                        option.type,
                        option.name,
                        option.form?.fields?.flatMap { field -> mapField(field, messages) }
                            ?: listOf()
                    )
                },
                field.isRequired
            ) { field.selectedOption = it })
        }

        // Only "boolean" and "string" produce a form; the lambdas assign the entered value
        // straight onto the IDX field.
        return when (field.type) {
            "boolean" -> listOf(RemediationForm.RememberMeField(
                field.label ?: "",
                field.type,
                field.name ?: ""
            ) { field.value = it })
            "string" -> {
                // The field's messages become one text joined by newlines, for example "Too short"
                // and "Required" give "Too short\nRequired".
                val label = field.messages.joinToString("\n") {
                    it.message
                }
                val remediationField = RemediationForm.RemediationField(
                    field.label ?: "",
                    field.type,
                    field.name ?: "",
                    field.isRequired,
                    field.isSecret,
                    label
                ) { field.value = it }
                (field.value as? String)?.let {
                    remediationField.updateValue(it)
                }

                listOf(
                    remediationField
                )
            }
            else -> {
                // Any other field type yields no form, though its messages were still collected
                // above.
                emptyList()
            }
        }
    }
}
