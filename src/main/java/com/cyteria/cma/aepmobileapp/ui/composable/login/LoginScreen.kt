/*
 * Shows the login entry screen and picks one of two paths on each recomposition. With a
 * remediation present, every input and callback is forwarded to RemediationComposable and nothing
 * else is drawn. Otherwise a background image with the centered logo is drawn, and the current
 * UiState adds an overlay. Loading and error states show dialogs, a dismissed state calls
 * onLoginComplete once, and a failure state shows an error view wired to reinitialize.
 */
package com.cyteria.cma.aepmobileapp.ui.composable.login

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeContent
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.cyteria.cma.aepmobileapp.network.UiState
import com.cyteria.cma.aepmobileapp.ui.composable.LoadingDialog
import com.cyteria.cma.aepmobileapp.ui.composable.ApiErrorDialog
import com.cyteria.cma.aepmobileapp.ui.composable.LoginLogoView
import com.cyteria.cma.aepmobileapp.ui.composable.remediations.ErrorView
import com.cyteria.cma.aepmobileapp.ui.composable.remediations.RemediationComposable
import com.cyteria.customerapp.im.R
import com.cyteria.cma.aepmobileapp.okta.service.model.Remediation

@Composable
fun LoginScreen(
    uiState: UiState,
    remediation: Remediation?,
    emailAddress: String,
    isReEnrollment: Boolean,
    onLoginComplete: () -> Unit,
    onLoginHelp: () -> Unit,
    onMFASetupComplete: () -> Unit,
    onRegister: () -> Unit,
    onResendCode: (Remediation) -> Unit,    // Resend code
    onHandleRemediation: (Remediation, Context) -> Unit,
    onHandleReEnroll: (Remediation) -> Unit,
    popNavigation: () -> Unit,
    onRememberMe: (Boolean) -> Unit,
    reinitialize: () -> Unit
) {
    // With a pending remediation, the remediation screen takes over.
    if (remediation != null) {
        // Arguments are passed by position, so their order must match the parameter order of
        // RemediationComposable. Several of them share the type () -> Unit, so swapping two could
        // still compile and silently misroute a callback.
        RemediationComposable(
            uiState,
            remediation,
            onHandleRemediation,
            onHandleReEnroll,
            onLoginComplete,
            onLoginHelp,
            onMFASetupComplete,
            onResendCode,
            onRegister,
            emailAddress,
            popNavigation,
            isReEnrollment,
            onRememberMe,
            reinitialize
        )
    } else {
        // Scrollable background image with the logo
        Box(modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .paint(painterResource(R.drawable.login_image), contentScale = ContentScale.FillBounds),
            contentAlignment = Alignment.TopStart
        ) {
            // Padding by the safe content insets keeps the logo clear of the system bars and
            // display cutouts.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .windowInsetsPadding(WindowInsets.safeContent),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The explicit align centers the logo, even though the column aligns its children
                // to the start.
                LoginLogoView(Modifier
                    .padding(top = 60.dp, bottom = 30.dp)
                    .align(Alignment.CenterHorizontally))
            }
        }

        // Manage loading dialog
        if (uiState is UiState.LoadingState) {
            // The dialog is composed only while the state is loading, so it leaves the screen as
            // soon as the state changes.
            LoadingDialog(uiState.messageId)
        }

        // Handle Error state.
        if (uiState is UiState.ErrorState) {
            ApiErrorDialog(uiState)
        }

        // Handle Dismissed state: finish the login.
        if (uiState is UiState.DismissedState) {
            // Keyed on Unit, the effect runs once when this branch enters composition and does not
            // rerun on later recompositions. If the state leaves the dismissed state and comes
            // back, it runs again.
            LaunchedEffect(Unit) {
                onLoginComplete()
            }
        }

        // Handle Failure state: offer to reinitialize.
        if (uiState is UiState.FailureState) {
            // In the failure state, the error view is given the reinitialize callback.
            ErrorView(reinitialize)
        }
    }
}
