/*
 * Renders a single-line Compose text field that filters typed input, can mask its text behind a
 * show/hide toggle, and shows an error message only after the user has focused the field and then
 * left it. The resource-id overload resolves its strings and delegates to the string overload,
 * which holds all the logic. The caller owns the text: `value` comes in and accepted edits go out
 * through `onValueChange`, so the field changes only when the caller feeds the new text back.
 * Error display combines the caller's `isError` with a required-but-blank check, gated by local
 * focus state.
 */
package com.cyteria.cma.aepmobileapp.ui.composable

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.sp
import com.cyteria.customerapp.im.R

/**
 * Resolves `placeholder` and `errorTextResourceId` through `stringResource` and forwards every
 * other argument unchanged. When no error resource is given, `R.string.empty_error_msg` is used.
 */
@Composable
fun CMATextField(
    value: String,
    onValueChange: (String) -> Unit,
    @StringRes placeholder: Int,
    modifier: Modifier = Modifier,
    @StringRes errorTextResourceId: Int = R.string.empty_error_msg,
    masked: Boolean = false,
    keyboardType: KeyboardType = KeyboardType.Text,
    imeAction: ImeAction = ImeAction.Done,
    transformation: VisualTransformation = VisualTransformation.None,
    isError: Boolean = false,
    isRequired: Boolean = true,
    maxInputLength: Int = 255,
    replacePattern: Regex? = null,
    strengthMeter: Int = -1
) {

    CMATextField(
        value = value,
        onValueChange = onValueChange,
        placeholder = stringResource(placeholder),
        modifier = modifier,
        errorText = stringResource(errorTextResourceId),
        masked = masked,
        keyboardType = keyboardType,
        imeAction = imeAction,
        transformation = transformation,
        isError = isError,
        isRequired = isRequired,
        maxInputLength = maxInputLength,
        replacePattern = replacePattern,
        strengthMeter = strengthMeter
    )
}

/**
 * The placeholder string also serves as the field's test tag, so two fields with the same
 * placeholder share a tag.
 */
@Suppress("CyclomaticComplexMethod")
@Composable
fun CMATextField(
    value: String,
    onValueChange: (String) -> Unit,
    placeholder: String,
    modifier: Modifier = Modifier,
    errorText: String = "",
    masked: Boolean = false,
    keyboardType: KeyboardType = KeyboardType.Text,
    imeAction: ImeAction = ImeAction.Done,
    transformation: VisualTransformation = VisualTransformation.None,
    isError: Boolean = false,
    isRequired: Boolean = true,
    maxInputLength: Int = 255,
    replacePattern: Regex? = null,
    strengthMeter: Int = -1
) {
    // Toggled only by the trailing icon and kept across configuration changes by
    // `rememberSaveable`; it matters only when `masked` is true.
    var passwordVisible by rememberSaveable { mutableStateOf(false) }
    // Once set to true, nothing in this function sets it back to false, so the error stays
    // eligible for the rest of the saved state.
    var showError by rememberSaveable { mutableStateOf(false) }
    // Guards against an unfocused event that arrives before the user ever focuses the field, so
    // errors are not shown on first display.
    var didGainFocus by rememberSaveable { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current

    Column(modifier) {
        TextField(value = value,
            // Strips replacePattern matches and drops input longer than maxInputLength
            onValueChange = {
                if (replacePattern != null) {
                    // Filtering runs before the length check, so removed characters do not count.
                    // For example, with pattern `[^0-9]`, a max of 4 and the input "12a3", the
                    // filtered text "123" has length 3 and is accepted.
                    val newText = replacePattern.replace(it, "")
                    // Over-long input is dropped without any callback, so the field keeps showing
                    // the previous caller-supplied value.
                    if (newText.length <= maxInputLength)
                        onValueChange(newText)
                } else {
                    if (it.length <= maxInputLength) {
                        onValueChange(it)
                    }
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.Transparent)
                .onFocusChanged {
                    if (it.isFocused) {
                        didGainFocus = true
                    }
                    // Fires on blur after any earlier focus, including later blurs.
                    if (didGainFocus && !it.isFocused) {
                        showError = true
                    }
                }
                .testTag(placeholder),
            placeholder = { Text(placeholder) },
            trailingIcon = {
                if (masked) {
                    // The icon reflects the current state, and the description names the action a
                    // tap performs.
                    val image = if (passwordVisible) {
                        R.drawable.ic_visibility
                    } else {
                        R.drawable.ic_visibility_off
                    }
                    val description = stringResource(
                        if (passwordVisible)
                            R.string.hide_password
                        else
                            R.string.show_password
                    )
                    // Tapping flips `passwordVisible`, which switches the visual transformation
                    // below between `PasswordVisualTransformation` and the caller's
                    // `transformation`.
                    IconButton(
                        onClick = { passwordVisible = !passwordVisible },
                        modifier = Modifier.testTag("CMATextField.TrailingIcon")
                    ) {
                        Icon(painter = painterResource(id = image), description)
                    }
                }
            },
            isError = showError && (isError || (isRequired && value.isBlank())),
            visualTransformation = if (masked && !passwordVisible)
                PasswordVisualTransformation()
            else transformation,
            keyboardOptions = KeyboardOptions(keyboardType = keyboardType, imeAction = imeAction),
            keyboardActions = KeyboardActions(onDone = {
                focusManager.clearFocus()
            }),
            singleLine = true,
            colors = TextFieldStyles.colors()
        )

        // Receives `strengthMeter` unchanged on every composition, whether or not the field is
        // masked.
        StrengthMeter(strengthMeter)
        // Uses the same condition as the field's `isError`, so the highlight and the message
        // appear together. For example, with `isRequired` true, `value` set to " " and the field
        // already blurred, the message shows even when the caller passes `isError` false.
        if (showError && (isError || (isRequired && value.isBlank()))) {
            Text(
                text = errorText,
                modifier = Modifier.testTag(
                    "CMATextField.ErrorMessage"
                ).focusable(),
                color = colorResource(id = R.color.error_red),
                fontSize = 12.sp
            )
        }
    }
}
