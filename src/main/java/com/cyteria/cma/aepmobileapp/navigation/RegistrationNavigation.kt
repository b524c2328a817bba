/*
 * Registers the registration-flow destinations in a Compose navigation graph and provides
 * NavController helpers to reach them. Each NavGraphBuilder extension adds one destination under a
 * route string. That destination collects the caller's StateFlow<UiState> and passes it to a
 * screen composable along with the caller's callbacks, so the screens themselves never navigate.
 * MutableState arguments are read through value inside the destination lambda, so later writes by
 * the caller recompose the screen. A helper and its destination only connect when both use the
 * same route string.
 */
package com.cyteria.cma.aepmobileapp.navigation

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import com.cyteria.cma.aepmobileapp.network.UiState
import com.cyteria.cma.aepmobileapp.network.authentication.Token
import com.cyteria.cma.aepmobileapp.ui.composable.ScreenScaffold
import com.cyteria.cma.aepmobileapp.ui.composable.TokenContainer
import com.cyteria.cma.aepmobileapp.ui.composable.register.CheckUserIdScreen
import com.cyteria.cma.aepmobileapp.ui.composable.register.MfaSetupSuccessContent
import com.cyteria.cma.aepmobileapp.ui.composable.register.RegistrationScreen
import com.cyteria.customerapp.im.R
import kotlinx.coroutines.flow.StateFlow
import com.cyteria.cma.aepmobileapp.okta.service.model.Remediation

/**
 * Each constant is used both as the target in a navigate call and as the key in composable, so
 * renaming one value changes both sides together.
 */
const val registration_route = "registration_route"
const val check_userid_route = "check_userid_route"
const val mfa_setup_success_route = "mfa_setup_success_route"

fun NavController.navigateToRegistration(navOptions: NavOptions? = null) =
    navigate(registration_route, navOptions)

fun NavController.navigateToCheckUserId(navOptions: NavOptions? = null) =
    navigate(check_userid_route, navOptions)

fun NavController.navigateToMfaSetupSuccess(navOptions: NavOptions? = null) =
    navigate(mfa_setup_success_route, navOptions)

/**
 * This literal must equal the one registered at the temporary destination below, because no shared
 * constant ties the two together.
 */
fun NavController.navigateToTemporaryDashboard(navOptions: NavOptions? = null) =
    navigate("temporaryScreen", navOptions)

fun NavGraphBuilder.mfaSetupSuccessScreen(
        goToMyAccount: () -> Unit
) {
        // Unlike the other destinations, this one does not observe UiState and only forwards the
        // callback.
        composable(mfa_setup_success_route) {
                MfaSetupSuccessContent(navigateToMyAccounts = goToMyAccount)
        }
}

fun NavGraphBuilder.checkUserIdScreen(
        uiState: StateFlow<UiState>,
        onBackPressed: () -> Unit,
        onContinue: (String) -> Unit,
        onNavigateToNextStep: () -> Unit,
        resetState: () -> Unit
) {
        composable(check_userid_route) {
                // collectAsStateWithLifecycle collects only while the destination's lifecycle is
                // at least STARTED. resetState is handed over as onDispose, so the screen controls
                // when the shared state is cleared.
                CheckUserIdScreen(
                        uiState = uiState.collectAsStateWithLifecycle().value,
                        onBackPressed = onBackPressed,
                        onContinue = onContinue,
                        onNavigateToNextStep = onNavigateToNextStep,
                        onDispose = resetState
                )
        }
}

fun NavGraphBuilder.registrationScreen(
        uiState: StateFlow<UiState>,
        remediation: MutableState<Remediation?>,
        emailAddress: MutableState<String>,
        isReEnrollment: MutableState<Boolean>,
        onLoginComplete: () -> Unit,
        onMFASetupComplete: () -> Unit,
        onRegister: () -> Unit,
        onResendCode: (Remediation) -> Unit,
        onHandleRemediation: (Remediation, Context) -> Unit,
        onHandleReEnroll: (Remediation) -> Unit,
        popNavigation: () -> Unit,
        reinitialize: () -> Unit
) {
        composable(registration_route) {
                // Reading emailAddress, remediation and isReEnrollment through value here
                // subscribes this destination to those states, so a write from the caller
                // recomposes the screen with fresh arguments.
                RegistrationScreen(
                        uiState = uiState.collectAsStateWithLifecycle().value,
                        emailAddress = emailAddress.value,
                        remediation = remediation.value,
                        isReEnrollment = isReEnrollment.value,
                        onLoginComplete = onLoginComplete,
                        onMFASetupComplete = onMFASetupComplete,
                        onRegister = onRegister,
                        onResendCode = onResendCode,
                        onHandleRemediation = onHandleRemediation,
                        onHandleReEnroll = onHandleReEnroll,
                        popNavigation = popNavigation,
                        reinitialize = reinitialize
                )
        }
}

fun NavGraphBuilder.temporaryDashboardScreen(
        uiState: StateFlow<UiState>,
        token: MutableState<Token?>,
        doLogout: () -> Unit,
        doRefresh: (String?) -> Unit
) {
        // This route is a bare string that must stay identical to the one in
        // navigateToTemporaryDashboard, or navigation to it will fail to resolve.
        composable("temporaryScreen") {
                ScreenScaffold(
                        uiState = uiState.collectAsStateWithLifecycle().value,
                        title = R.string.temp_login_title,
                        onBack = doLogout
                ) {
                        // The horizontal padding is 30dp on each side and there is none
                        // vertically. doLogout serves both the scaffold's back action and
                        // TokenContainer. token.value may be null and is passed through unchanged.
                        Box(
                                modifier =
                                        Modifier.padding(start = 30.dp, end = 30.dp),
                                contentAlignment = Alignment.TopStart
                        ) { TokenContainer(token.value, doLogout, doRefresh) }
                }
        }
}
