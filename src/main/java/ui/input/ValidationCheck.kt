package ui.input

import androidx.annotation.StringRes
import java.io.Serializable

/**
 * Result of a validation, with an optional message resource and text to substitute into it.
 */
data class ValidationCheck(
    val valid: Boolean,
    @StringRes val stringId: Int? = null,
    val substitution: String? = null
) : Serializable
