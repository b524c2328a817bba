/*
 * Draws the closing registration screen inside ScreenScaffold with its step indicator, plus a
 * single button that calls navigateToMyAccounts; it holds no state of its own.
 */
package com.cyteria.cma.aepmobileapp.ui.composable.register

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cyteria.cma.aepmobileapp.ui.composable.PrimaryButton
import com.cyteria.cma.aepmobileapp.ui.composable.ScreenScaffold
import com.cyteria.customerapp.im.R

/** The last registration step: the account is set up; the button goes on to the account. */
@Composable
fun MfaSetupSuccessContent(navigateToMyAccounts: () -> Unit) {
    // Step 6 of 6 puts the registration progress indicator at its last position.
    ScreenScaffold(title = R.string.complete_registration, step = 6, steps = 6, stepDescription = R.string.registration) {
        Column(modifier = Modifier.padding(start = 30.dp, top = 24.dp, end = 30.dp)) {
            PrimaryButton(R.string.my_account, onClick = navigateToMyAccounts)
        }
    }
}
