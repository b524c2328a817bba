/*
 * Picks the login or recovery screen for one remediation step by matching its type string, and
 * passes the caller's callbacks through to that screen. Each branch hands over only the callbacks
 * its screen takes, so most callbacks reach just one or a few screens. A failure state adds an
 * error dialog on top of the screen for the type. A type with no branch is logged and only the
 * error dialog is shown. The dialog's retry path in every case is the caller's reinitialize
 * callback.
 */
package com.cyteria.cma.aepmobileapp.ui.composable.remediations

import android.content.Context
import android.util.Log
import androidx.compose.runtime.Composable
import com.cyteria.cma.aepmobileapp.network.UiState
import com.cyteria.cma.aepmobileapp.ui.composable.showErrorDialog
import com.cyteria.customerapp.im.R
import com.cyteria.cma.aepmobileapp.okta.service.model.Remediation

/**
 * Shows the shared error dialog with fixed title, message and OK button text; errorAction does
 * nothing, so the only action passed in is reinitialize.
 */
@Composable
fun ErrorView(reinitialize: () -> Unit) {
    showErrorDialog(
        errorAction = {}, title = R.string.oops_title, subtitle = R.string.global_error_text, actionButton = R.string.ok, false, reinitialize = reinitialize
    )
}

/**
 * Helper method to determine which authentication remediation
 * step to display to the customer.
 *
 * @param uiState as the current UI state of the remediation in question.
 * @param remediation as the remediation step to be displayed.
 * @param emailAddress as the email of the customer.
 */
@Composable
fun RemediationComposable(
    uiState: UiState,
    remediation: Remediation,
    onHandleRemediation: (remediation: Remediation, context: Context) -> Unit,
    onHandleReEnroll: (remediation: Remediation) -> Unit,
    onLoginComplete: () -> Unit,
    onLoginHelp: () -> Unit = {},
    onMFASetupComplete: () -> Unit,
    onResendCode: (remediation: Remediation) -> Unit,
    onRegister: () -> Unit,
    emailAddress: String,
    popNavigation: () -> Unit,
    isReEnrollment: Boolean,
    onRememberMe: (isChecked: Boolean) -> Unit = {},
    reinitialize: () -> Unit

) {
    // The type string alone picks the screen; the remediation's other data goes unread here and is
    // handed whole to that screen.
    val value = remediation.type


    // There is no return after the dialog, so in a failure state the when below still runs and the
    // screen for the type is composed in the same pass as the dialog.
    if (uiState is UiState.FailureState) {
        ErrorView(reinitialize)
    }
    // Matching is on exact strings, and some branches list two types for one screen, such as
    // "unlock-account" and "select-authenticator-unlock-account". onRegister and onRememberMe
    // reach only IdentifyView, which is why onRememberMe and onLoginHelp can default to no-ops.
    when (value) {
       "reenroll-authenticator-warning" -> reenrollAuthenticatorWarningView(
            uiState,
            remediation,
            onHandleRemediation,
            onLoginComplete,
            reinitialize
        )

        "select-authenticator-enroll" -> selectAuthenticatorEnrollView(
            uiState,
            remediation,
            onHandleRemediation,
            onLoginComplete,
            isReEnrollment,
            reinitialize
        )

        "select-authenticator-unlock-account","unlock-account" -> UnlockAccountView(
            uiState,
            remediation,
            popNavigation,
            onHandleRemediation,
            reinitialize
        )

        "select-enroll-profile", "enroll-profile" -> EnrollProfile(
            uiState,
            remediation,
            onHandleRemediation,
            emailAddress,
            popNavigation,
            onLoginComplete,
            reinitialize
        )

        "identify" ->  IdentifyView(
            uiState,
            remediation,
            onHandleRemediation,
            onRegister,
            onRememberMe,
            onLoginComplete,
            onLoginHelp,
            reinitialize
        )

        "authenticator-verification-data" -> AuthenticatorVerificationDataView(
            uiState,
            remediation,
            onHandleRemediation,
            reinitialize
        )


        "challenge-authenticator" -> ChallengeAuthenticatorView(
            uiState,
            remediation,
            onHandleRemediation,
            onLoginComplete,
            reinitialize,
            onResendCode,
            onHandleReEnroll,
            onLoginHelp,
            reinitialize
        )

        "reset-authenticator" -> ResetAuthenticatorScreen(
            uiState,
            remediation,
            onHandleRemediation,
            onLoginComplete,
            reinitialize
        )

        "recover" -> RecoverRemediationScreen (
            uiState,
            remediation,
            onHandleRemediation,
            reinitialize
        )

        "reenroll-authenticator" -> reenrollAuthenticatorView(
            uiState,
            remediation,
            onHandleRemediation,
            onLoginComplete,
            reinitialize
        )

        "select-authenticator-authenticate" -> SelectAuthenticatorAuthenticateView(
            uiState,
            remediation,
            onHandleRemediation,
            onLoginComplete,
            reinitialize
        )

        "enroll-authenticator" -> EnrollAuthenticatorView(
            uiState,
            remediation,
            onHandleRemediation,
            onHandleReEnroll,
            onResendCode,
            emailAddress,
            onLoginComplete,
            onMFASetupComplete,
            reinitialize
        )

        else -> {
            // Logs the whole remediation through its string form, so the log holds more than just
            // the unmatched type.
            Log.e("RemediationComposable", "Unknown Remediation: ${remediation}")
            // With no screen to show for an unknown type, the error dialog is the only content,
            // and reinitialize is the only way forward.
            ErrorView(reinitialize)
        }
    }
}
