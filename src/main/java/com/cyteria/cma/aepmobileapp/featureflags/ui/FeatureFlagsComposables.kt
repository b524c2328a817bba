/*
 * Draws the feature flag screen from the view model's state and sends checkbox changes back to it.
 * FeatureFlagsScreen collects uiState and shows either a loading text or one FeatureFlagRow per
 * flag, and each row forwards its toggles to a view model setter. Back presses are intercepted
 * and, once the flags are loaded, open the Okta or the other login activity depending on the
 * current oktaLogin value.
 */
package com.cyteria.cma.aepmobileapp.featureflags.ui

import android.content.Intent
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeContent
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper
import com.cyteria.cma.aepmobileapp.login.LoginActivityQtn
import com.cyteria.cma.aepmobileapp.okta.OktaActivity
import com.cyteria.cma.aepmobileapp.ui.composable.CheckboxInput
import com.cyteria.customerapp.im.R

/**
 * Each row is stateless: it shows the enabled value it is given, and the checkbox only reports
 * changes through onChange.
 */
@Composable
fun FeatureFlagRow(
    name: String,
    enabled: Boolean,
    onChange: (Boolean) -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(text = name)
        // The weighted spacer takes up the free width, which pushes the checkbox to the row's end.
        Spacer(modifier = Modifier.weight(1f))
        CheckboxInput(checked = enabled, onCheckedChange = onChange)
    }
}

@Composable
fun FeatureFlagsScreen(viewModel: FeatureFlagsViewModel) {
    // Collection pauses while the lifecycle is below STARTED, so toggles made elsewhere show up
    // when the screen returns.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val bcw = BuildConfigWrapper()

    // back button listener for Feature Flags
    // intercepts default back button behavior and returns the user to login or okta activity
    // depending on the state of the Okta feature flag
    BackHandler {
        when (val state = uiState) {
            // The handler is always enabled, so back presses while loading are consumed and do
            // nothing.
            FeatureFlagsUiState.Loading -> {}
            is FeatureFlagsUiState.Success -> {
                // This reads the flag as it is at the moment of the press, so a toggle made on
                // this screen decides where back leads.
                val intent = if (state.featureFlags.oktaLogin) {
                    Intent(context, OktaActivity::class.java)
                } else {
                    Intent(context, LoginActivityQtn::class.java)
                }
                // With CLEAR_TOP and SINGLE_TOP, an existing instance of the target in the task is
                // reused and the activities above it are removed.
                intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                context.startActivity(intent)
            }
        }
    }

    Scaffold(
        modifier = Modifier
            .windowInsetsPadding(WindowInsets.safeContent),
        topBar = {
            Text(text = "Feature Flags")
        }
    ) { innerPadding ->
        Column(
            modifier = Modifier.padding(innerPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            when (val state = uiState) {
                FeatureFlagsUiState.Loading -> {
                    Text(
                        text = "Loading",
                        modifier = Modifier
                            .padding(vertical = 16.dp)
                    )
                }
                is FeatureFlagsUiState.Success -> {
                    FeatureFlagRow(
                        stringResource(R.string.feature_toggle_hem),
                        state.featureFlags.hemUsageData,
                        viewModel::setHemUsage
                    )
                    // The label also shows the legacy key from BuildConfigWrapper.
                    FeatureFlagRow(
                        stringResource(R.string.feature_toggle_okta) +
                                " (${bcw.legacyKey})",
                        state.featureFlags.oktaLogin,
                        viewModel::setOktaLogin
                    )
                }
            }
        }
    }
}
