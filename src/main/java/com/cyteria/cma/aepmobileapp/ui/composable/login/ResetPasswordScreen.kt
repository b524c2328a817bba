/*
 * Picks a password-reset step view from the current remediation's name and supplies the view for
 * the step where the user enters an identifier. ResetPasswordScreen takes the current Remediation,
 * the UiState and a set of callbacks, and hands each step view only the callbacks it uses.
 * ForgotPasswordIdentifyView copies the typed value into the remediation's "identifier" field and
 * only then calls onHandleRemediation, so that field must be written before the call.
 */
package com.cyteria.cma.aepmobileapp.ui.composable.login

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyteria.cma.aepmobileapp.network.UiState
import com.cyteria.cma.aepmobileapp.okta.service.model.Remediation
import com.cyteria.cma.aepmobileapp.ui.composable.AlertDialog2
import com.cyteria.cma.aepmobileapp.ui.composable.CMATextField
import com.cyteria.cma.aepmobileapp.ui.composable.PrimaryButton
import com.cyteria.cma.aepmobileapp.ui.composable.ScreenScaffold
import com.cyteria.cma.aepmobileapp.ui.composable.remediations.ErrorView
import com.cyteria.cma.aepmobileapp.ui.composable.remediations.RecoverRemediationScreen
import com.cyteria.cma.aepmobileapp.ui.composable.remediations.ResetAuthenticatorScreen
import com.cyteria.cma.aepmobileapp.ui.composable.remediations.ChallengeAuthenticatorView
import com.cyteria.cma.aepmobileapp.ui.composable.remediations.SelectAuthenticatorAuthenticateView
import com.cyteria.customerapp.im.R

@Composable
fun ResetPasswordScreen(
    onHandleRemediation: (remediation: Remediation, context: Context) -> Unit,
    onLoginComplete: () -> Unit,
    onLoginHelp: () -> Unit,
    onReselectMfaMethod: (remediation: Remediation) -> Unit,
    onResendCode: (remediation: Remediation) -> Unit,
    onReturnToLoginScreen: () -> Unit,
    popNavigation: () -> Unit,
    reinitialize: () -> Unit,
    remediation: Remediation?,
    uiState: UiState,
) {
    // A null remediation and a remediation without a name both lead to ErrorView, which is given
    // only reinitialize. After this check the compiler treats remediationName as non-null.
    val remediationName = remediation?.name
    if (remediation == null || remediationName == null) {
        ErrorView(reinitialize = reinitialize)
    } else {
        // Names must match these strings exactly. Any other name, such as a misspelled one, falls
        // through to ErrorView.
        when (remediationName) {
            "identify" -> {
                ForgotPasswordIdentifyView(uiState, remediation, onHandleRemediation, popNavigation)
            }

            "challenge-authenticator" -> {
                // A nested remediation named "recover" takes priority. When one exists, the
                // recover screen is given that nested object rather than the challenge itself.
                val recoverRemediation = remediation.remediations.find { it.name == "recover" }
                if (recoverRemediation != null) {
                    RecoverRemediationScreen(uiState, recoverRemediation, onHandleRemediation, onReturnToLoginScreen)
                } else if (remediation.previous?.name == "identify") {
                    AlertDialog2(
                        onDismissRequest = reinitialize,
                        title = stringResource(R.string.oops_title),
                        message = stringResource(R.string.login_help_reset_password_recover_error),
                        actions = mapOf(R.string.ok to reinitialize),
                        showCancel = false)
                } else {
                    // Any other challenge is an ordinary authenticator check and gets the full set
                    // of callbacks, including resend and reselect.
                    ChallengeAuthenticatorView(uiState, remediation, onHandleRemediation, onLoginComplete, reinitialize,
                        onResendCode, onReselectMfaMethod, onLoginHelp, onReturnToLoginScreen)
                }
            }

            "select-authenticator-authenticate" -> {
                SelectAuthenticatorAuthenticateView(uiState, remediation, onHandleRemediation, onLoginComplete, reinitialize)
            }

            "reset-authenticator" -> {
                ResetAuthenticatorScreen(uiState, remediation, onHandleRemediation, onLoginComplete, reinitialize)
            }

            else -> ErrorView(reinitialize = reinitialize)
        }
    }
}

@Composable
fun ForgotPasswordIdentifyView(uiState: UiState,
                               remediation: Remediation,
                               onHandleRemediation: (remediation: Remediation, context: Context) -> Unit,
                               popNavigation: () -> Unit) {
    // The context is read here during composition because LocalContext.current is a composable
    // read and cannot be called inside the button's click lambda.
    val context = LocalContext.current
    val identifyField = remediation.findField("identifier")
    // rememberSaveable keeps the text and its validity across configuration changes. Both start
    // empty or false, so before any typing the button is disabled and the field shows an error.
    val userId = rememberSaveable { mutableStateOf("") }
    val userIdValid = rememberSaveable { mutableStateOf(false) } // Whether the entered user ID is non-blank

    ScreenScaffold(uiState, title = R.string.login_help_forgot_password_header,
        backLabel = R.string.login_help_toolbar, onBack = popNavigation) {

        Column (
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 30.dp, end = 30.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(18.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.login_help_enter_user_id_message),
                modifier = Modifier.padding(top = 18.dp),
                color = colorResource(R.color.dark_gray),
                fontSize = 14.sp,
            )
            CMATextField(userId.value,
                { value ->
                    userId.value = value
                    // Validity is recomputed on every edit. A whitespace-only entry such as "  "
                    // counts as blank and disables the button again.
                    if (value.isBlank()) {
                        userIdValid.value = false
                    } else {
                        userIdValid.value = true
                    }
                },
                identifyField.label,
                isError = !userIdValid.value)

            // The button is enabled only while userIdValid is true, so blank identifiers are never
            // submitted.
            PrimaryButton(R.string.continue_button, {
                // The text is stored in the field before the remediation is handed on, so the
                // handler sees what the user typed. Swapping these two lines would submit the
                // field's previous value.
                identifyField.value = userId.value
                onHandleRemediation(remediation, context)
            }, enabled = userIdValid.value)
        }
    }
}
