/*
 * Chooses what the registration screen shows. When a remediation step is present, every callback,
 * the email address and the re-enrollment flag are handed to RemediationComposable, which renders
 * that step. Otherwise an empty scaffold titled with the registration string is drawn, and an
 * error view is added while the state is a failure.
 */
package com.cyteria.cma.aepmobileapp.ui.composable.register

import android.content.Context
import androidx.compose.runtime.Composable
import com.cyteria.cma.aepmobileapp.network.UiState
import com.cyteria.cma.aepmobileapp.ui.composable.ScreenScaffold
import com.cyteria.cma.aepmobileapp.ui.composable.remediations.ErrorView
import com.cyteria.cma.aepmobileapp.ui.composable.remediations.RemediationComposable
import com.cyteria.customerapp.im.R
import com.cyteria.cma.aepmobileapp.okta.service.model.Remediation

@Composable
fun RegistrationScreen(
    uiState: UiState,
    remediation: Remediation?,
    emailAddress: String,
    isReEnrollment: Boolean,
    onLoginComplete: () -> Unit,
    onMFASetupComplete: () -> Unit,
    onRegister: () -> Unit,
    onResendCode: (Remediation) -> Unit,
    onHandleRemediation: (Remediation, Context) -> Unit,
    onHandleReEnroll: (Remediation) -> Unit,
    popNavigation: () -> Unit,
    reinitialize: () -> Unit
) {
    // This is a string resource id, not text, and it becomes the scaffold title.
    val title = R.string.registration

    // A null remediation means no step is known yet, so only the bare scaffold can be drawn.
    if (remediation != null) {
        RemediationComposable(
            uiState,
            remediation,
            onHandleRemediation,
            onHandleReEnroll,
            onLoginComplete,
            onMFASetupComplete = onMFASetupComplete,
            onResendCode = onResendCode,
            onRegister = onRegister,
            emailAddress = emailAddress,
            popNavigation = popNavigation,
            isReEnrollment = isReEnrollment,
            reinitialize = reinitialize
        )
    } else {
        // With empty content, only the scaffold's own elements appear. Its next-step hook reuses
        // onLoginComplete.
        ScreenScaffold(
            uiState,
            title,
            onNavigateToNextStep = onLoginComplete,
            content = {}
        )
        // The error view is drawn after the scaffold in the same branch, so it shows alongside it
        // only while uiState is FailureState. It receives reinitialize as its action.
        if (uiState is UiState.FailureState) ErrorView(reinitialize)
    }
}
