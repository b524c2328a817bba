/*
 * Registers the three find-account destinations (search tabs, confirm access, select account) in a
 * navigation graph, and adds NavController helpers that open them by the same route strings. Each
 * destination gets its state and callbacks from the caller. StateFlows are collected inside the
 * destination. MutableState values are read during composition, so changes to them recompose the
 * screen. The route constants link each registration to its navigate helper.
 */
package com.cyteria.cma.aepmobileapp.navigation

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import com.cyteria.cma.aepmobileapp.network.UiState
import com.cyteria.cma.aepmobileapp.network.account.Address
import com.cyteria.cma.aepmobileapp.network.account.ConfirmAccessInput
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.driverslicense.UsState
import com.cyteria.cma.aepmobileapp.ui.composable.findaccount.AccountNumberTabContent
import com.cyteria.cma.aepmobileapp.ui.composable.findaccount.AddressTabContent
import com.cyteria.cma.aepmobileapp.ui.composable.findaccount.ConfirmAccessScreen
import com.cyteria.cma.aepmobileapp.ui.composable.findaccount.FindAccountScreen
import com.cyteria.cma.aepmobileapp.ui.composable.findaccount.PhoneNumberTabContent
import com.cyteria.cma.aepmobileapp.ui.composable.findaccount.SelectAccountScreen
import kotlinx.coroutines.flow.StateFlow

/**
 * Each constant is used both by a composable registration and by a navigate helper, so renaming it
 * changes both ends together.
 */
const val find_account_route = "find_account_route"
const val confirm_access_route = "confirm_access_route"
const val select_account_route = "select_account_route"

fun NavGraphBuilder.findAccountScreen(
    findAccountTabsInterface: FindAccountTabsInterface,
    uiState: StateFlow<UiState>,
    address: StateFlow<String>,
    onBackPressed: () -> Unit,
    resetState: () -> Unit,
    resetAddressSearch: () -> Unit,
    onNavigateToNextStep: () -> Unit,
    addressList: List<Address>,
    selectedAddress: MutableState<Address?>,
    addressSearchLoading: MutableState<Boolean>
) {
    composable(find_account_route) {
        // collectAsStateWithLifecycle collects only while the destination is at least STARTED. The
        // address flow below uses collectAsState, which collects for as long as it stays in
        // composition.
        val uiStateValue = uiState.collectAsStateWithLifecycle().value
        val addressState = address.collectAsState()
        // Keyed on both callbacks, so the combined lambda is built again only when either one
        // changes. Otherwise FindAccountScreen gets the same reference on each recomposition.
        val addressSearchBack = remember(
            onBackPressed,
            resetAddressSearch
        ) {
            {
                // Back runs first, then the search is reset. Swapping them would clear the search
                // before leaving.
                onBackPressed()
                resetAddressSearch()
            }
        }
        // The last two arguments bind by position after named ones, so they depend on
        // FindAccountScreen's parameter order. addressList is a plain List captured when the graph
        // is built, not observed state.
        FindAccountScreen(
            uiState = uiStateValue,
            addressSearchBack = addressSearchBack,
            resetState = resetState,
            tabPhoneNumber = {
                PhoneNumberTabContent(findAccountTabsInterface::onPhoneNumberEntered)
            },
            tabAddress = {
                AddressTabContent(
                    loading = addressSearchLoading.value,
                    addressState.value,
                    findAccountTabsInterface::onInputEntered,
                    resetAddressSearch,
                    findAccountTabsInterface::findAccountsByAddress,
                    addressList,
                    findAccountTabsInterface::onAddressSelected,
                    selectedAddress.value
                )
            },
            tabAccount = {
                AccountNumberTabContent(findAccountTabsInterface::onAccountNumberEntered)
            },
            onNavigateToNextStep,
            resetAddressSearch
        )
    }
}

fun NavGraphBuilder.confirmAccessScreen(
    uiState: StateFlow<UiState>,
    onBackPressed: () -> Unit,
    onVerify: (Map<String, String>, accountNumber: String?) -> Unit,
    resetState: () -> Unit,
    onNavigateToNextStep: () -> Unit,
    selectedAccount: MutableState<ConfirmAccessInput>,
    usStateList: List<UsState>
) {
    composable(confirm_access_route) {
        val uiStateValue = uiState.collectAsStateWithLifecycle().value
        // selectedAccount.value is read here, so replacing the account recomposes the screen.
        // resetState runs as the screen's onDispose.
        ConfirmAccessScreen(
            uiState = uiStateValue,
            onBackPressed = onBackPressed,
            selectedAccount = selectedAccount.value,
            usStateList = usStateList,
            onVerify = onVerify,
            onNavigateToNextStep = onNavigateToNextStep,
            onDispose = resetState
        )
    }
}

fun NavGraphBuilder.selectAccountScreen(
    accountList: List<ConfirmAccessInput>,
    onBackPressed: () -> Unit,
    onAccountSelected: (ConfirmAccessInput) -> Unit,
    onNavigateToNextStep: () -> Unit
) {
    // This destination collects no UI state. It shows the accountList instance passed in when the
    // graph was built.
    composable(select_account_route) {
        SelectAccountScreen(
            accountList = accountList,
            onBackPressed = onBackPressed,
            onAccountSelected = onAccountSelected,
            onNavigateToNextStep = onNavigateToNextStep
        )
    }
}

fun NavController.navigateToFindAccount(
    navOptions: NavOptions? = null
) {
    // With null navOptions, the default navigation behaviour applies.
    this.navigate(find_account_route, navOptions)
}

fun NavController.navigateToConfirmAccess(
    navOptions: NavOptions? = null
) {
    this.navigate(confirm_access_route, navOptions)
}

fun NavController.navigateToSelectAccount(
    navOptions: NavOptions? = null
) {
    this.navigate(select_account_route, navOptions)
}
