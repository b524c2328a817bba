package com.cyteria.cma.aepmobileapp.okta.service.model

/**
 * A message of a sign-in step: its kind (e.g. "ERROR", "INFO"), the text, and the text's key.
 */
data class RemediationValue(val name: String, val value: String?, val key: String?)
