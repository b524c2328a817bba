package com.cyteria.cma.aepmobileapp.ui.composable.findaccount

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import com.cyteria.cma.aepmobileapp.network.UiState
import com.cyteria.cma.aepmobileapp.network.account.ConfirmAccessInput
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.AccountVerificationType
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.ConfirmAccessScreenConfig
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.driverslicense.UsState
import com.cyteria.cma.aepmobileapp.ui.composable.ScreenScaffold
import com.cyteria.cma.aepmobileapp.ui.composable.SecurityBottomSheet
import com.cyteria.customerapp.im.R

@Composable
fun ConfirmAccessScreen(
    uiState: UiState,
    onBackPressed: () -> Unit,
    selectedAccount: ConfirmAccessInput,
    usStateList: List<UsState>,
    onVerify: (Map<String, String>, String?) -> Unit,
    onNavigateToNextStep: () -> Unit,
    onDispose: () -> Unit
) {
    // Last submitted verification inputs, resent together with the security code
    val inputMap = remember {
        mutableStateMapOf<String, String>()
    }
    var securityCode by rememberSaveable {
        mutableStateOf("")
    }
    var showSecurityBottomSheet by rememberSaveable {
        mutableStateOf(false)
    }

    val phoneNumber: String = stringResource(id = R.string.customer_service_phone_number)

    // Store a copy of each submission before calling onVerify, so the security sheet can later
    // resend the same inputs together with a code. Keyed on onVerify so a new callback is picked
    // up.
    val onVerifyUserInfo = remember(inputMap, onVerify) {
        {
            params: Map<String, String>, useCase: String? ->
                inputMap.clear()
                inputMap.putAll(params)
                onVerify(params, useCase)
        }
    }

    ScreenScaffold(
        uiState = uiState,
        screenTitle = R.string.registration_confirm_account,
        currentStep = 4,
        totalStep = 6,
        wizardTitle = R.string.registration,
        onBackPressed = onBackPressed,
        onNavigateToNextStep = onNavigateToNextStep,
        onDispose = onDispose,
        screenConfig = ConfirmAccessScreenConfig()
    ) {
        // Any other verification type shows no form content.
        when(selectedAccount.confirmAccessMethod) {
            AccountVerificationType.SSN_WITH_LAST_BILL_AMOUNT -> {
                ConfirmAccessContentPreview(onVerifyUserInfo, selectedAccount.isEligible)
            }
            AccountVerificationType.SSN_WITH_TURN_ON_DATE -> {
                showDriversLicenseStep(onVerifyUserInfo, selectedAccount.isEligible)
            }
            AccountVerificationType.LAST_BILL_AMOUNT_WITH_TURN_ON_DATE -> {
                ConfirmAccessContent(onVerifyUserInfo, selectedAccount.isEligible)
            }
            AccountVerificationType.DATE_OF_BIRTH_WITH_LAST_BILL_AMOUNT -> {
                showTurnOnDateSection(onVerifyUserInfo, selectedAccount.isEligible)
            }
            AccountVerificationType.DATE_OF_BIRTH_WITH_TURN_ON_DATE -> {
                showDateOfBirthTurnOnDateForm(onVerifyUserInfo, selectedAccount.isEligible)
            }
            AccountVerificationType.DRIVERS_LICENSE_WITH_LAST_BILL_AMOUNT -> {
                showLicenseList(onVerifyUserInfo, selectedAccount.isEligible, usStateList)
            }
            AccountVerificationType.DRIVERS_LICENSE_WITH_TURN_ON_DATE -> {
                ConfirmAccessContent(onVerifyUserInfo, selectedAccount.isEligible, usStateList)
            }
            AccountVerificationType.TURN_ON_DATE -> {
                showDriversLicenseStepAlt(onVerifyUserInfo, selectedAccount.isEligible)
            }
            else -> {
                //Empty body
            }
        }
    }

    // This runs on every recomposition. A failure opens the sheet and a dismissal closes it. Any
    // other state leaves the flag as it was, so the sheet stays open through loading.
    when (uiState) {
        is UiState.FailureState -> {
            showSecurityBottomSheet = true
        }
        is UiState.DismissedState -> {
            showSecurityBottomSheet = false
        }
        else -> Unit
    }
    SecurityBottomSheet(showSecurityBottomSheet,
        phoneNumber,
        {
            securityCode = it
            // The same inputs as the last submission go out again, now with the code; if nothing
            // was submitted yet, the map is empty.
            onVerify(inputMap, securityCode)
        },
        {
            // Hide the sheet locally before onDispose, so it does not stay open while uiState
            // still holds the failure.
            showSecurityBottomSheet = false
            onDispose()
        }
    )
}
