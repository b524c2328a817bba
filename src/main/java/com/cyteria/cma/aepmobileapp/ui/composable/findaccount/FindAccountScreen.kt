/*
 * Hosts the three find-account tabs inside ScreenScaffold at step 2 of 6 and composes only the
 * selected tab's content. The selected index survives configuration change. The back key and the
 * toolbar button run addressSearchBack, and resetState runs when the screen leaves composition.
 */
package com.cyteria.cma.aepmobileapp.ui.composable.findaccount

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import com.cyteria.cma.aepmobileapp.network.UiState
import com.cyteria.cma.aepmobileapp.ui.composable.ScreenScaffold
import com.cyteria.customerapp.im.R

/**
 * Step 2 of registration: find the account by phone number, service address or account number,
 * one tab each. Switching tabs clears the address search; a found account moves on.
 */
@Composable
fun FindAccountScreen(
    uiState: UiState,
    addressSearchBack: () -> Unit,
    resetState: () -> Unit,
    tabPhoneNumber: @Composable () -> Unit,
    tabAddress: @Composable () -> Unit,
    tabAccount: @Composable () -> Unit,
    onNavigateToNextStep: () -> Unit,
    resetAddressSearch: () -> Unit
) {
    // Index into tabs; 0 opens the screen on the phone number tab.
    var selectedTab by rememberSaveable { mutableIntStateOf(0) }
    // Rebuilt on each recomposition; its order fixes each tab's index, which selectedTab depends
    // on.
    val tabs = listOf(
        R.string.find_account_phone to tabPhoneNumber,
        R.string.find_account_address to tabAddress,
        R.string.find_account_number to tabAccount
    )
    ScreenScaffold(
        uiState = uiState,
        step = 2,
        steps = 6,
        stepDescription = R.string.registration,
        onBack = addressSearchBack,
        onNavigateToNextStep = onNavigateToNextStep,
        onDispose = resetState
    ) {
        Column {
            TabRow(selectedTabIndex = selectedTab) {
                // Tapping the tab that is already selected leaves the address search alone.
                tabs.forEachIndexed { index, (titleId, _) ->
                    Tab(
                        selected = index == selectedTab,
                        onClick = {
                            if (index != selectedTab) resetAddressSearch()
                            selectedTab = index
                        },
                        text = { Text(stringResource(titleId)) }
                    )
                }
            }
            // Only the selected tab's content is composed, so state remembered inside the other
            // tabs is dropped when switching.
            tabs[selectedTab].second()
        }
    }
}
