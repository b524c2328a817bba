/*
 * Builds the sign-in activity's navigation graph and connects every screen to the one view model
 * passed in, so all screens share the sign-in step, email, token and registration state it holds.
 * Screens only report events, and the lambdas here decide whether an event calls the view model,
 * changes route, or both. A finished sign-in or MFA set-up goes to the token screen with the whole
 * back stack cleared. Help, forgot-ID and unlock paths instead pop back to the sign-in route,
 * which stays at the bottom of the stack. The US state list is read from assets once and handed to
 * the confirm-access step.
 */
package com.cyteria.cma.aepmobileapp.navigation

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navOptions
import com.cyteria.cma.aepmobileapp.bus.loginhelp.RequestUserIdByEmailEvent
import com.cyteria.cma.aepmobileapp.okta.OktaLoginViewModel
import com.cyteria.cma.aepmobileapp.okta.service.model.Remediation
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.driverslicense.UsState
import com.google.gson.Gson
import java.io.IOException
import org.greenrobot.eventbus.EventBus

/**
 * The Okta sign-in activity's screens: sign-in (start), login help, forgot user ID, password reset,
 * registration (email check, find account, select account, confirm access, profile, MFA set-up)
 * and the signed-in token screen, all driven by the one view model.
 */
@Composable
fun AppNavigation(oktaLoginViewModel: OktaLoginViewModel) {
    // Kept across recompositions, so every lambda below drives the same back stack.
    val navController = rememberNavController()
    val context = LocalContext.current
    // remember reads the asset file only on first composition, not on every recomposition.
    val usStates = remember { readUsStates(context) }
    val viewModel = oktaLoginViewModel
    // Used by sign-in, password reset, registration and MFA success alike; the options are built
    // at call time from the graph as it then stands.
    val toDashboard = { navController.navigateToTemporaryDashboard(clearingBackStack(navController)) }
    // "Resend code" hands on the code step's resend step, which stands where the code step stood, so the
    // new code step is read as the one it replaces.
    val resendCode: (Remediation?) -> Unit = { step ->
        step?.remediations?.firstOrNull { it.name == "resend-challenge" }?.let { resend ->
            resend.previous = step.previous
            // Does nothing when the step is null or has no child step named "resend-challenge".
            viewModel.submitRemediation(resend)
        }
    }

    // Sign-in is the start destination, so it sits at the bottom of the stack. The
    // popBackStack(login_route, false) calls below rely on that: from login → loginHelp →
    // forgotUserId, one call pops both help screens and keeps sign-in.
    NavHost(navController = navController, startDestination = login_route) {
        loginScreen(
            uiState = viewModel.oktaUiState,
            remediation = viewModel.remediation,
            emailAddress = viewModel.emailAddress,
            isReEnrollment = viewModel.reenrollment,
            onLoginComplete = toDashboard,
            onLoginHelp = { navController.navigateToLoginHelp() },
            onMFASetupComplete = { navController.navigateToMfaSetupSuccess() },
            onRegister = { navController.navigateToCheckUserId() },
            onResendCode = resendCode,
            onHandleRemediation = { remediation, ctx -> remediation?.let { viewModel.handleRemediation(it, ctx) } },
            onHandleReEnroll = { remediation -> remediation?.let(viewModel::startReenrollment) },
            popNavigation = { navController.popBackStack() },
            onRememberMe = viewModel::updateRememberMe,
            reinitialize = viewModel::startLoginFlow
        )
        // The unlock step is selected before the pop, so it is already current when the sign-in
        // screen is back on top.
        loginHelpScreen(
            onBackPressed = { navController.popBackStack() },
            onNavigateToForgotUserId = { navController.navigateToForgotUserId() },
            onNavigateToPasswordReset = { navController.navigateToResetPassword() },
            onNavigateToUnlockAccount = {
                // The sign-in screen shows the unlock step once it is the current step.
                viewModel.selectUnlockAccountRemediation()
                navController.popBackStack(login_route, false)
            }
        )
        // The event is posted and the screen returns at once; it does not wait for any answer to
        // the request.
        forgotUserIdScreen(
            onBackPressed = { navController.popBackStack() },
            onContinue = { email ->
                // The app's login help service sends the user ID to this address.
                EventBus.getDefault().post(RequestUserIdByEmailEvent(email))
                navController.popBackStack(login_route, false)
            }
        )
        // This screen reads the same remediation and UI state as sign-in. So "return to login"
        // starts a new sign-in flow before popping back, rather than leaving the reset step
        // current.
        resetPasswordScreen(
            onHandleRemediation = { remediation, ctx -> remediation?.let { viewModel.handleRemediation(it, ctx) } },
            onLoginComplete = toDashboard,
            onLoginHelp = { navController.navigateToLoginHelp() },
            onReselectMfaMethod = { remediation -> remediation?.let(viewModel::startReenrollment) },
            onResendCode = resendCode,
            onReturnToLoginScreen = {
                viewModel.startLoginFlow()
                navController.popBackStack(login_route, false)
            },
            popNavigation = { navController.popBackStack() },
            reinitialize = viewModel::startLoginFlow,
            remediation = viewModel.remediation,
            uiState = viewModel.oktaUiState
        )
        // Registration runs as a chain of pushes: check user ID → find account → select account →
        // confirm access → registration → MFA set-up success. Each back press pops one step.
        checkUserIdScreen(
            uiState = viewModel.userIdState,
            onBackPressed = { navController.popBackStack() },
            onContinue = viewModel::validateEmail,
            onNavigateToNextStep = { navController.navigateToFindAccount() },
            resetState = viewModel::resetAllStates
        )
        findAccountScreen(
            findAccountTabsInterface = viewModel,
            uiState = viewModel.findAccountState,
            address = viewModel.address,
            onBackPressed = { navController.popBackStack() },
            resetState = viewModel::resetAllStates,
            resetAddressSearch = viewModel::clearAddressSearch,
            onNavigateToNextStep = { navController.navigateToSelectAccount() },
            addressList = viewModel.addressList,
            selectedAddress = viewModel.selectedAddress,
            addressSearchLoading = viewModel.addressSearchLoading
        )
        selectAccountScreen(
            accountList = viewModel.accountList,
            onBackPressed = { navController.popBackStack() },
            onAccountSelected = viewModel::selectAccount,
            onNavigateToNextStep = { navController.navigateToConfirmAccess() }
        )
        confirmAccessScreen(
            uiState = viewModel.verifyAccountState,
            onBackPressed = { navController.popBackStack() },
            onVerify = viewModel::verifyAccount,
            resetState = viewModel::resetAllStates,
            onNavigateToNextStep = { navController.navigateToRegistration() },
            selectedAccount = viewModel.selectedAccount,
            usStateList = usStates
        )
        // Takes the same view model state and callbacks as the sign-in screen, so a registration
        // step and a sign-in step are handled the same way.
        registrationScreen(
            uiState = viewModel.oktaUiState,
            remediation = viewModel.remediation,
            emailAddress = viewModel.emailAddress,
            isReEnrollment = viewModel.reenrollment,
            onLoginComplete = toDashboard,
            onMFASetupComplete = { navController.navigateToMfaSetupSuccess() },
            onRegister = { navController.navigateToCheckUserId() },
            onResendCode = resendCode,
            onHandleRemediation = viewModel::handleRemediation,
            onHandleReEnroll = viewModel::startReenrollment,
            popNavigation = { navController.popBackStack() },
            reinitialize = viewModel::startLoginFlow
        )
        // Leaves through the same stack-clearing route to the token screen as a completed sign-in.
        mfaSetupSuccessScreen(goToMyAccount = toDashboard)
        // Logout clears the back stack before showing sign-in, so back cannot return to the token
        // screen. A refresh with a null token does nothing.
        temporaryDashboardScreen(
            uiState = viewModel.oktaUiState,
            token = viewModel.token,
            doLogout = {
                viewModel.logout()
                navController.navigateToLogin(clearingBackStack(navController))
            },
            doRefresh = { refreshToken -> refreshToken?.let { viewModel.loginWithRefreshToken(it) } }
        )
    }
}

/** Navigation that leaves nothing behind the destination, so back does not return to sign-in steps. */
private fun clearingBackStack(navController: NavController) = navOptions {
    // Popping up to the graph's own id with inclusive set removes every entry, the start
    // destination included. After login → loginHelp → resetPassword → dashboard, the stack holds
    // only the dashboard.
    popUpTo(navController.graph.id) { inclusive = true }
}

/** The US states for the driver's licence step, from the bundled states.json; none when it is absent. */
private fun readUsStates(context: Context): List<UsState> = try {
    // Gson decodes the file as an array, which toList turns into the list the screen takes; use
    // closes the reader.
    context.assets.open("states.json").reader().use { Gson().fromJson(it, Array<UsState>::class.java).toList() }
} catch (e: IOException) {
    // A missing or unreadable file gives the confirm-access step an empty state list instead of an
    // error.
    emptyList()
}
