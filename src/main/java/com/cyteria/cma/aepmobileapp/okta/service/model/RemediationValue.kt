package com.cyteria.cma.aepmobileapp.okta.service.model

/**
 * A message of a sign-in step: its kind (e.g. "ERROR", "INFO"), the text, and the text's key (the
 * code the error dialogs match).
 */
data class RemediationValue(val name: String, val message: String?, val value: String?)
