package com.cyteria.cma.aepmobileapp.okta.service.util

import d2.m_2
import d2.n_2
import d2.r_2
import javax.inject.Inject
import model.OktaAuthResponse
import model.Remediation
import model.RemediationForm
import model.RemediationValue

class IdxResponseMapper @Inject constructor() {
    // Wraps the cancel remediation in a remediation named after the first matching entry; null when either is missing
    private fun addCancelOption(
        idxResponse: r_2,
        cancelRemediation: n_2?,
    ): Remediation? {
        // Only the first entry of type m_2 is used; without one, no cancel option is built.
        val selectedRemediation = idxResponse.a().e()?.a()?.firstOrNull {
            it is m_2
        } as m_2? ?: return null

        // A null cancel remediation also yields null, so both inputs are required.
        val cancelOption = cancelRemediation
            ?.let {
                arrayOf(Remediation(it.h(), forms = listOf(), remediations = mutableListOf()))
            }
            ?: return null

        return Remediation(selectedRemediation.a().h(), forms = listOf(), remediations = cancelOption.toMutableList())
    }

    fun mapResponse(response: r_2): OktaAuthResponse {
        val values = mutableListOf<RemediationValue>()

        // Remediations stay null when the response has none. Messages are still collected below.
        val remediations =
            if (response.c().isNotEmpty()) {

                // Mapping fields appends their messages to values as a side effect.
                val remediations = response.c().map { remediation ->
                    val forms = remediation.e().c().flatMap { field ->
                        mapField(field, values)
                    }
                    Remediation(remediation.h(), forms = forms, remediations = mutableListOf())
                }.toMutableList()

                // The first remediation becomes the primary one and the rest nest under it. The
                // isNotEmpty check keeps removeAt(0) from throwing.
                val primaryRemediation = remediations.removeAt(0)
                primaryRemediation.remediations.addAll(remediations)

                // The cancel option, when present, is always added after the other nested
                // remediations.
                val cancelRemediation = response.c().e(n_2.Preconditions.CANCEL)
                addCancelOption(response, cancelRemediation)?.let {
                    primaryRemediation.remediations.add(it)
                }

                primaryRemediation
            } else null

        // Top-level messages are added after all field messages.
        response.b().forEach { field ->
            val value = RemediationValue(field.c().name, field.b(), field.a())
            values.add(value)
        }

        return OktaAuthResponse(remediations, values)
    }

    fun mapField(
        field: n_2.a_2.a_3,
        messages: MutableList<RemediationValue>,
    ): List<RemediationForm> {
        // Messages are recorded before any early return, so nested and option fields still report
        // theirs.
        field.f().takeIf {
            it.isNotEmpty()
        }?.let {
            it.forEach {
                val value = RemediationValue(it.c().name, it.b(), it.a())
                messages.add(value)
            }
        }

        // A field with nested fields is replaced by their flattened forms and is not emitted
        // itself.
        field.c()?.c()?.takeIf {
            it.isNotEmpty()
        }?.let {
            val forms = mutableListOf<RemediationForm>()
            it.forEach {
                forms.addAll(mapField(it, messages))
            }
            return forms
        }

        // Options produce one AuthenticatorOptions form, and a selection is passed back through
        // field.o.
        field.h()?.takeIf {
            it.isNotEmpty()
        }?.let {
            return listOf(RemediationForm.AuthenticatorOptions(
                field.g() ?: "",
                field.j(),
                field.e(),
                it.map { option ->
                    RemediationForm.AuthenticatorOptions.AuthenticatorOption(
                        option,
                        option.g() ?: "",
                        option.j(),
                        option.e(),
                        option.c()?.c()?.flatMap { field -> mapField(field, messages) }
                            ?: listOf()
                    )
                },
                field.m()
            ) { field.o(it) })
        }

        // Types other than "boolean" and "string" produce no form.
        return when (field.j()) {
            "boolean" -> listOf(RemediationForm.RememberMeField(
                field.g() ?: "",
                field.j(),
                field.e() ?: ""
            ) { field.p(it) })
            "string" -> {
                // For example, messages "A" and "B" give the label "A\nB". No messages give an
                // empty label.
                val label = field.f().joinToString("\n") {
                    it.b()
                }
                val remediationField = RemediationForm.RemediationField(
                    field.g() ?: "",
                    field.j(),
                    field.e() ?: "",
                    field.m(),
                    field.n(),
                    label
                ) { field.p(it) }
                (field.k() as? String)?.let {
                    remediationField.updateValue(it)
                }

                listOf(
                    remediationField
                )
            }
            else -> {
                emptyList()
            }
        }
    }
}
