/*
 * Shows an email field inside a screen scaffold that has a back action, and keeps the typed
 * address in saved state. Each keystroke updates email, and recomposition then recomputes both the
 * error flag and the button state from isEmailAddress. Continue hands the current text to
 * onContinue, and back goes to onBackPressed.
 */
package com.cyteria.cma.aepmobileapp.ui.composable.login

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.cyteria.cma.aepmobileapp.ui.composable.CMATextField
import com.cyteria.cma.aepmobileapp.ui.composable.PrimaryButton
import com.cyteria.cma.aepmobileapp.ui.composable.ScreenScaffold
import com.cyteria.customerapp.im.R
import ui.input.isEmailAddress

/**
 * Forgot user ID: asks for the account's email address and hands it on once it is a valid address.
 */
@Composable
fun ForgotUserIdScreen(onContinue: (String) -> Unit, onBackPressed: () -> Unit) {
    // Saved across configuration changes; the screen opens with an empty address.
    var email by rememberSaveable { mutableStateOf("") }
    ScreenScaffold(
        title = R.string.login_help_forgot_user_id,
        backLabel = R.string.login_help_toolbar,
        onBack = onBackPressed
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 30.dp, end = 30.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp)
        ) {
            // The error is held back while the field is empty, so a fresh screen shows no error.
            // Once text is typed, the error follows isEmailAddress.
            CMATextField(
                value = email,
                onValueChange = { email = it },
                placeholder = R.string.registration_email_hint,
                errorTextResourceId = R.string.registration_email_invalid,
                keyboardType = KeyboardType.Email,
                isError = email.isNotEmpty() && !isEmailAddress(email)
            )
            // The button depends on isEmailAddress alone, so unlike the error flag it also applies
            // to the empty field.
            PrimaryButton(R.string.continue_button, onClick = { onContinue(email) }, enabled = isEmailAddress(email))
        }
    }
}
