/*
 * Registers the login, login-help, forgot-user-id and reset-password destinations on a Compose
 * navigation graph, and adds NavController helpers that navigate to them. The graph builders keep
 * no state of their own. The caller passes in shared StateFlow and MutableState holders plus
 * callbacks, and each destination reads their current values while composing and hands them to its
 * screen. The route constants tie registration and navigation together, so a helper only works
 * after the matching builder has been called on the graph.
 */
package com.cyteria.cma.aepmobileapp.navigation

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import com.cyteria.cma.aepmobileapp.network.UiState
import com.cyteria.cma.aepmobileapp.ui.composable.login.ForgotUserIdScreen
import com.cyteria.cma.aepmobileapp.ui.composable.login.LoginHelpScreen
import com.cyteria.cma.aepmobileapp.ui.composable.login.LoginScreen
import com.cyteria.cma.aepmobileapp.ui.composable.login.ResetPasswordScreen
import kotlinx.coroutines.flow.StateFlow
import com.cyteria.cma.aepmobileapp.okta.service.model.Remediation

/**
 * Each constant is both the key given to composable() and the target passed to navigate(), so the
 * values must stay unique within the graph.
 */
const val login_route = "login_route"
const val login_help_route = "login_help_route"
const val forgot_userid_route = "forgot_userid_route"
const val reset_password_route = "reset_password_route"

/**
 * Reading remediation, emailAddress and isReEnrollment through .value inside the destination
 * lambda makes the screen recompose whenever the caller writes new values into those holders.
 */
fun NavGraphBuilder.loginScreen(
    uiState: StateFlow<UiState>,
    remediation: MutableState<Remediation?>,
    emailAddress: MutableState<String>,
    isReEnrollment: MutableState<Boolean>,
    onLoginComplete: () -> Unit,
    onLoginHelp: () -> Unit,
    onMFASetupComplete: () -> Unit,
    onRegister: () -> Unit,
    onResendCode: (Remediation?) -> Unit,
    onHandleRemediation: (Remediation?, Context) -> Unit,
    onHandleReEnroll: (Remediation?) -> Unit,
    popNavigation: () -> Unit,
    onRememberMe: (Boolean) -> Unit,
    reinitialize: () -> Unit
) {
    composable(route = login_route) {
        // Collection pauses while the lifecycle is below STARTED, so the screen only tracks
        // UiState changes while it is visible.
        val response by uiState.collectAsStateWithLifecycle()

        LoginScreen(
            uiState = response,
            remediation = remediation.value,
            emailAddress = emailAddress.value,
            isReEnrollment = isReEnrollment.value,
            onLoginComplete = onLoginComplete,
            onLoginHelp = onLoginHelp,
            onMFASetupComplete = onMFASetupComplete,
            onRegister = onRegister,
            onResendCode = onResendCode,
            onHandleRemediation = onHandleRemediation,
            onHandleReEnroll = onHandleReEnroll,
            popNavigation = popNavigation,
            onRememberMe = onRememberMe,
            reinitialize = reinitialize
        )
    }
}

/**
 * Wires up navigation callbacks only; the help screen receives no shared state.
 */
fun NavGraphBuilder.loginHelpScreen(
    onBackPressed: () -> Unit,
    onNavigateToForgotUserId: () -> Unit,
    onNavigateToPasswordReset: () -> Unit,
    onNavigateToUnlockAccount: () -> Unit,
) {
    composable(login_help_route) {
        LoginHelpScreen(
            onBackPressed = onBackPressed,
            onNavigateToForgotUserId = onNavigateToForgotUserId,
            onNavigateToPasswordReset = onNavigateToPasswordReset,
            onNavigateToUnlockAccount = onNavigateToUnlockAccount,
        )
    }
}

/**
 * The screen passes onContinue a String, and the caller decides what happens with it.
 */
fun NavGraphBuilder.forgotUserIdScreen(
    onBackPressed: () -> Unit,
    onContinue: (String) -> Unit
) {
    composable(forgot_userid_route) {
        ForgotUserIdScreen(
            onContinue = onContinue, onBackPressed = onBackPressed
        )
    }
}

/**
 * Uses the same kinds of UiState flow and remediation holder as the login destination, read the
 * same way, so state written during one flow reaches whichever screen is showing.
 */
fun NavGraphBuilder.resetPasswordScreen(
    onHandleRemediation: (Remediation?, Context) -> Unit,
    onLoginComplete: () -> Unit,
    onLoginHelp: () -> Unit,
    onReselectMfaMethod: (Remediation?) -> Unit,
    onResendCode: (Remediation?) -> Unit,
    onReturnToLoginScreen: () -> Unit,
    popNavigation: () -> Unit,
    reinitialize: () -> Unit,
    remediation: MutableState<Remediation?>,
    uiState: StateFlow<UiState>
) {
    composable(reset_password_route) {
        // Delegated through by, so each read yields the latest collected UiState rather than the
        // flow itself.
        val state by uiState.collectAsStateWithLifecycle()
        ResetPasswordScreen(
            onHandleRemediation = onHandleRemediation,
            onLoginComplete = onLoginComplete,
            onLoginHelp = onLoginHelp,
            onReselectMfaMethod = onReselectMfaMethod,
            onResendCode = onResendCode,
            onReturnToLoginScreen = onReturnToLoginScreen,
            popNavigation = popNavigation,
            reinitialize = reinitialize,
            remediation = remediation.value,
            uiState = state
        )
    }
}

/**
 * Navigator extensions for navigating to the login screens
 */
fun NavController.navigateToLogin(navOptions: NavOptions? = null) =
    this.navigate(login_route, navOptions)

/**
 * With the default null navOptions, navigate() adds the route to the back stack using the
 * controller's default behaviour.
 */
fun NavController.navigateToLoginHelp(navOptions: NavOptions? = null) =
    this.navigate(login_help_route, navOptions)

fun NavController.navigateToResetPassword(navOptions: NavOptions? = null) =
    this.navigate(reset_password_route, navOptions)


fun NavController.navigateToForgotUserId(navOptions: NavOptions? = null) =
    this.navigate(forgot_userid_route, navOptions)
