/*
 * Compose screens for the steps of an authentication, re-enrollment or password-recovery flow,
 * each one drawn from a single Remediation. The screens keep no flow state. Every action calls
 * onHandleRemediation with a remediation and the current Context, and the caller moves the flow
 * on. The remediation is either the one shown or a nested one such as skip. The step screens pass
 * uiState and onLoginComplete to ScreenScaffold, and a FailureState adds an ErrorView whose way
 * out is reinitialize. The two new-password screens share NewPasswordEntry, which writes the typed
 * password into the remediation's passcode field just before it submits.
 */
package com.cyteria.cma.aepmobileapp.ui.composable.remediations

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyteria.cma.aepmobileapp.network.UiState
import com.cyteria.cma.aepmobileapp.okta.service.model.Remediation
import com.cyteria.cma.aepmobileapp.ui.composable.CMATextField
import com.cyteria.cma.aepmobileapp.ui.composable.PrimaryButton
import com.cyteria.cma.aepmobileapp.ui.composable.ScreenScaffold
import com.cyteria.cma.aepmobileapp.ui.composable.TextLink
import com.cyteria.customerapp.im.R

/**
 * The password is about to expire: change it now (this step) or, when the service offers it,
 * skip for now.
 */
@Composable
fun reenrollAuthenticatorWarningView(
    uiState: UiState,
    remediation: Remediation,
    onHandleRemediation: (Remediation, Context) -> Unit,
    onLoginComplete: () -> Unit,
    reinitialize: () -> Unit
) {
    // Read here, during composition, so the click lambdas can hand it to onHandleRemediation; a
    // composition local cannot be read inside a click callback.
    val context = LocalContext.current
    // Nested remediations are searched by the name skip. firstOrNull gives null when none is
    // offered, which hides the Not now link, and it picks the first one if several share the name.
    val skip = remediation.remediations.firstOrNull { it.name == "skip" }
    ScreenScaffold(uiState, R.string.login_help_reset_password_txt, onNavigateToNextStep = onLoginComplete) {
        Column(
            modifier = Modifier.padding(start = 30.dp, end = 30.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp)
        ) {
            // Continue submits the warning remediation itself, while Not now submits the nested
            // skip remediation instead.
            PrimaryButton(R.string.continue_button, onClick = { onHandleRemediation(remediation, context) })
            if (skip != null) {
                TextLink(R.string.not_now, onClick = { onHandleRemediation(skip, context) }, fontSize = 15.sp)
            }
        }
    }
    // Composed after the scaffold, and only while uiState is a FailureState; reinitialize is
    // handed to ErrorView as its way out.
    if (uiState is UiState.FailureState) ErrorView(reinitialize)
}

/**
 * Choose the authenticator to enroll, one button per offered option. During a re-enrollment from
 * sign-in no registration progress is shown.
 */
@Composable
fun selectAuthenticatorEnrollView(
    uiState: UiState,
    remediation: Remediation,
    onHandleRemediation: (Remediation, Context) -> Unit,
    onLoginComplete: () -> Unit,
    isReEnrollment: Boolean,
    reinitialize: () -> Unit
) {
    val context = LocalContext.current
    // The options offered on the remediation's authenticator field; each becomes one button below.
    val authenticators = remediation.getAuthenticatorOptions("authenticator")
    val skip = remediation.remediations.firstOrNull { it.name == "skip" }
    ScreenScaffold(
        uiState = uiState,
        title = R.string.verify_mfa,
        step = 6,
        steps = if (isReEnrollment) 0 else 6,
        stepDescription = if (isReEnrollment) null else R.string.registration,
        onNavigateToNextStep = onLoginComplete
    ) {
        Column(
            modifier = Modifier.padding(start = 30.dp, end = 30.dp),
            verticalArrangement = Arrangement.spacedBy(18.dp)
        ) {
            Text(
                text = stringResource(R.string.verify_mfa_message),
                color = colorResource(R.color.dark_gray),
                fontSize = 14.sp
            )
            // Each click selects the tapped option first and only then submits the remediation, so
            // the submission follows the recorded choice. Swapping the two calls would submit
            // before the option is selected.
            authenticators.options.forEach { option ->
                OutlinedButton(
                    onClick = {
                        authenticators.select(option)
                        onHandleRemediation(remediation, context)
                    },
                    modifier = Modifier.fillMaxWidth()
                ) {
                    // The label is the option's own text, not a string resource.
                    Text(option.label, color = colorResource(R.color.dark_gray))
                }
            }
            // The same optional skip as on the warning screen: with no skip remediation there is
            // no Not now link.
            if (skip != null) {
                TextLink(R.string.not_now, onClick = { onHandleRemediation(skip, context) }, fontSize = 15.sp)
            }
        }
    }
    if (uiState is UiState.FailureState) ErrorView(reinitialize)
}

/** Set a new password while re-enrolling the password authenticator. */
@Composable
fun reenrollAuthenticatorView(
    uiState: UiState,
    remediation: Remediation,
    onHandleRemediation: (Remediation, Context) -> Unit,
    onLoginComplete: () -> Unit,
    reinitialize: () -> Unit
) {
    // Same entry and submission as ResetAuthenticatorScreen; only the entry point differs.
    NewPasswordEntry(uiState, remediation, onHandleRemediation, onLoginComplete, reinitialize)
}

/** Set a new password after a password reset. */
@Composable
fun ResetAuthenticatorScreen(
    uiState: UiState,
    remediation: Remediation,
    onHandleRemediation: (Remediation, Context) -> Unit,
    onLoginComplete: () -> Unit,
    reinitialize: () -> Unit
) {
    // Shares NewPasswordEntry, so a change there affects both password screens.
    NewPasswordEntry(uiState, remediation, onHandleRemediation, onLoginComplete, reinitialize)
}

/**
 * Start the password recovery: Continue submits the recover step; the link leaves for the
 * sign-in screen.
 */
@Composable
fun RecoverRemediationScreen(
    uiState: UiState,
    remediation: Remediation,
    onHandleRemediation: (Remediation, Context) -> Unit,
    onReturn: () -> Unit
) {
    // Captured for the Continue click, as on the other screens.
    val context = LocalContext.current
    // Unlike the step screens, this one has a back action, and both it and the link below leave
    // through onReturn.
    ScreenScaffold(uiState, R.string.login_help_forgot_password_header, backLabel = R.string.login_help_toolbar, onBack = onReturn) {
        Column(
            modifier = Modifier.padding(start = 30.dp, end = 30.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp)
        ) {
            Text(
                text = stringResource(R.string.login_help_reset_password_txt),
                color = colorResource(R.color.dark_gray),
                fontSize = 14.sp
            )
            // Submits the recover remediation unchanged; no field is filled in on this screen.
            PrimaryButton(R.string.continue_button, onClick = { onHandleRemediation(remediation, context) })
            TextLink(R.string.login_button_text, onClick = onReturn, fontSize = 15.sp)
        }
    }
}

/**
 * Shared body of the two new-password screens.
 */
@Composable
private fun NewPasswordEntry(
    uiState: UiState,
    remediation: Remediation,
    onHandleRemediation: (Remediation, Context) -> Unit,
    onLoginComplete: () -> Unit,
    reinitialize: () -> Unit
) {
    val context = LocalContext.current
    // The remediation's passcode field: its value receives the password, and its hint drives the
    // error state.
    val passcode = remediation.findField("passcode")
    // Kept with remember rather than rememberSaveable, so the typed password is not put into saved
    // instance state. It is empty again after the activity is recreated.
    var password by remember { mutableStateOf("") }
    ScreenScaffold(uiState, R.string.login_help_reset_password_txt, onNavigateToNextStep = onLoginComplete) {
        Column(
            modifier = Modifier.padding(start = 30.dp, end = 30.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp)
        ) {
            CMATextField(
                value = password,
                onValueChange = { password = it },
                placeholder = R.string.password_hint,
                masked = true,
                isError = !passcode.hint.isNullOrEmpty()
            )
            // The password is copied into the passcode field at click time, right before the
            // remediation is submitted, so the submission carries the latest text. An empty
            // password keeps the button disabled.
            PrimaryButton(
                R.string.continue_button,
                onClick = {
                    passcode.value = password
                    onHandleRemediation(remediation, context)
                },
                enabled = password.isNotEmpty()
            )
        }
    }
    if (uiState is UiState.FailureState) ErrorView(reinitialize)
}
