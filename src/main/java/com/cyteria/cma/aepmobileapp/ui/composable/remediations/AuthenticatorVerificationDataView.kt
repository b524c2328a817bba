/*
 * Renders the authenticator-verification-data step. A scaffold with a confirmation-code heading
 * gets a back action that submits the nested cancel step. Its body selects the first authenticator
 * method, then submits the remediation once. Any other remediation type gets an error view wired
 * to reinitialize.
 */
package com.cyteria.cma.aepmobileapp.ui.composable.remediations

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.cyteria.cma.aepmobileapp.network.UiState
import com.cyteria.cma.aepmobileapp.ui.composable.ScreenScaffold
import com.cyteria.customerapp.im.R
import com.cyteria.cma.aepmobileapp.okta.service.model.Remediation

@Composable
fun AuthenticatorVerificationDataView(
    uiState: UiState,
    remediation: Remediation,
    onHandleRemediation: (Remediation, Context) -> Unit,
    reinitialize: () -> Unit
) {
    // Only an exact match on this type string is handled; every other type falls through to the
    // error view.
    if (remediation.type == "authenticator-verification-data") {

        val context = LocalContext.current
        val intro = R.string.enter_your_confirmation_code
        // This is used as the back label, so the back control shows the login button text.
        val method = R.string.login_button_text


        // The cancel step is looked up only when back is pressed. If no nested step has type
        // "cancel", first throws NoSuchElementException.
        ScreenScaffold(
            uiState,
            intro,
            backLabel = method,
            onBack = { onHandleRemediation(remediation.remediations.first { step -> step.type == "cancel" },
                context) },
            content = {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(start = 30.dp, top = 25.dp, end = 30.dp)
                        .verticalScroll(rememberScrollState())
                ) {
                    // Pick the first available method before submitting
                    val methodType = remediation.getAuthenticatorOptions("methodType")
                    // The selection runs on every recomposition. It also runs before the effect
                    // below, so the submitted remediation already carries the chosen method. An
                    // empty options list throws IndexOutOfBoundsException.
                    methodType.select(methodType.options[0])
                    // Submit the remediation once when the content enters composition
                    LaunchedEffect(Unit) {
                        // Because the key is Unit, recomposition does not resubmit. The submission
                        // repeats only if this content leaves and re-enters composition.
                        onHandleRemediation(remediation, context)
                    }
                }
            }
        )
    } else {
        // Reached only for a remediation type this view does not handle.
        ErrorView(reinitialize)
    }
}
