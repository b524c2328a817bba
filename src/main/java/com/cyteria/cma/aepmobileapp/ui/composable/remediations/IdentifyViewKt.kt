/*
 * Renders the sign-in form for a remediation step whose type is "identify", with dialogs layered
 * on top according to uiState. Loading and error states open dialogs over the form, and a
 * dismissed state calls onLoginComplete once. The typed identifier and the remember-me choice live
 * in local Compose state. They are written into the remediation's fields only when the continue
 * button is pressed, and then the remediation and the current Context go to onHandleRemediation.
 * Any other remediation type renders ErrorView with reinitialize instead of the form.
 */
package com.cyteria.cma.aepmobileapp.ui.composable.remediations

import android.content.Context
import analytics.compose.LocalAnalyticsService
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeContent
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.CenterHorizontally
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cyteria.cma.aepmobileapp.bus.analytics.Register
import com.cyteria.cma.aepmobileapp.login.LoginStartedEvent
import com.cyteria.cma.aepmobileapp.network.UiState
import com.cyteria.cma.aepmobileapp.ui.composable.LoadingDialog
import com.cyteria.cma.aepmobileapp.ui.composable.CMATextField
import com.cyteria.cma.aepmobileapp.ui.composable.CheckboxInput
import com.cyteria.cma.aepmobileapp.ui.composable.EnrollProfileScreens
import com.cyteria.cma.aepmobileapp.ui.composable.ApiErrorDialog
import com.cyteria.cma.aepmobileapp.ui.composable.FooterSpacer
import com.cyteria.cma.aepmobileapp.ui.composable.IdentifyHeaderView
import com.cyteria.cma.aepmobileapp.ui.composable.LoginLogoView
import com.cyteria.cma.aepmobileapp.ui.composable.PrimaryButton
import com.cyteria.cma.aepmobileapp.ui.composable.TextLink
import com.cyteria.customerapp.im.R
import com.cyteria.cma.aepmobileapp.okta.service.model.Remediation

/**
 *  The Composable to handle remediations with the type IDENTIFY
 *
 *  @param uiState an instance of UiState Sealed class to describe the available states throughout the remediation process
 *  @param remediation an instance of Remediation, it parses the remediation data along the remediation flow
 *  @param onHandleRemediation event for when the user triggers the action to hand the remediation.
 *  @param onRegister event for when users select the "Register Now" button.
 *  @param onRememberMe event triggered for when users select the remember me checkbox on the form. Updates the user's remember me logic state management.
 *  @param onLoginComplete event to handle when login is completed.
 *  @param onLoginHelp event to handle the help link on the identify view
 */
@Composable
fun IdentifyView(
    uiState: UiState,
    remediation: Remediation,
    onHandleRemediation: (remediation: Remediation, context: Context) -> Unit,
    onRegister: () -> Unit,
    onRememberMe: (Boolean) -> Unit,
    onLoginComplete: () -> Unit,
    onLoginHelp: () -> Unit,
    reinitialize: () -> Unit
) {
    // The uiState checks are independent of the remediation type check below, so these dialogs
    // appear in addition to the form or ErrorView rather than replacing them.
    if (uiState is UiState.LoadingState) {
        LoadingDialog(messageId = uiState.messageId)
    }

    // ApiErrorDialog receives the whole error state along with onLoginHelp, so the help action is
    // reachable from the dialog as well as from the form link.
    if (uiState is UiState.ErrorState) {
        ApiErrorDialog(uiState, onLoginHelp)
    }


    if (uiState is UiState.DismissedState) {
        // Keyed on Unit, this effect runs onLoginComplete once while DismissedState stays
        // composed, and recompositions in that state do not repeat it. If uiState leaves
        // DismissedState and later returns, the effect launches again and calls onLoginComplete
        // again.
        LaunchedEffect(Unit) {
            onLoginComplete()
        }
    }

    // Only the exact lowercase string "identify" shows the form. Any other value, including
    // "Identify", goes to the else branch.
    if (remediation.type == "identify") {
        val analyticsService = LocalAnalyticsService.current
        val context = LocalContext.current

        // This field's label, hint and isRequired configure the text field below. Its value is
        // assigned only inside the continue click, not while typing.
        val identifyField = remediation.findField("identifier")

        val rememberMeField = remediation.findRememberMeField("rememberMe")
        // remember has no keys, so the typed text survives recomposition and changes to the
        // remediation argument. It resets to empty only when IdentifyView leaves and re-enters
        // composition.
        var identifyValue by remember {
            mutableStateOf("")
        }

        // This starts as false on every entry into composition, whatever was chosen before.
        // onRememberMe fires only when the user toggles the checkbox, not for this initial value.
        var rememberMe by remember {
            mutableStateOf(false)
        }

        // Logs LoginStartedEvent once per entry into composition. The empty onDispose reflects
        // that nothing is held that needs releasing.
        DisposableEffect(Unit) {
            analyticsService.logEvent(LoginStartedEvent())
            onDispose { }
        }
        // The scroll modifier sits on the Box that also paints the background, so the image fills
        // the Box's bounds. FillBounds stretches the image to those bounds without keeping its
        // aspect ratio.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .paint(
                    painterResource(id = R.drawable.login_image),
                    contentScale = ContentScale.FillBounds
                )
        ) {
            // The header is the Box's first child, so the Column and EnrollProfileScreens are
            // drawn over it.
            IdentifyHeaderView()
            // The safeContent insets pad the form away from system bars, cutouts and the keyboard
            // area.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .windowInsetsPadding(
                        WindowInsets
                            .safeContent
                    )
            ) {
                LoginLogoView(
                    modifier = Modifier
                        .padding(0.dp, 60.dp, 0.dp, 30.dp)
                        .align(
                            CenterHorizontally
                        )
                )

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(30.dp, 0.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // The error display depends only on the field's hint. For example, a null hint
                    // gives errorText "" and isError false, while a hint such as "Required" both
                    // turns on the error styling and supplies its text.
                    CMATextField(
                        value = identifyValue,
                        onValueChange = { value ->
                            identifyValue = value
                        },
                        placeholder = identifyField.label,
                        errorText = identifyField.hint ?: "",
                        isRequired = identifyField.isRequired,
                        isError = !identifyField.hint.isNullOrEmpty()
                    )

                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        TextLink(
                            textId = R.string.login_help,
                            onClick = onLoginHelp,
                            fontSize = 12.sp
                        )
                        Spacer(Modifier.weight(1f))
                        Text(
                            text = stringResource(id = R.string.remember_me),
                            modifier = Modifier.padding(end = 6.dp),
                            color = colorResource(id = R.color.dark_gray),
                            fontSize = 12.sp
                        )
                        // A toggle updates local state and reports to onRememberMe right away. It
                        // does not wait for the continue button.
                        CheckboxInput(
                            checked = rememberMe,
                            onCheckedChange = { remeberMeResult ->
                                rememberMe = remeberMeResult
                                onRememberMe(remeberMeResult)
                            })
                    }
                    // The button is enabled whenever the text is non-empty, so a lone space also
                    // enables it. The click copies the text into identifyField, then updates the
                    // remember-me field, and only then calls onHandleRemediation. This order means
                    // the handler receives a remediation that already carries both values.
                    PrimaryButton(
                        label = stringResource(id = R.string.continue_button),
                        onClick = {
                            identifyField.value = identifyValue
                            rememberMeField.updateValue(rememberMe)
                            onHandleRemediation(remediation, context)
                        },
                        enabled = identifyValue.isNotEmpty()
                    )
                    Row(
                        modifier = Modifier
                            .align(CenterHorizontally)
                            .padding(0.dp, 20.dp),
                        horizontalArrangement = Arrangement.spacedBy(3.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = stringResource(id = R.string.no_account_text),
                            color = colorResource(id = R.color.dark_gray),
                            fontSize = 14.sp
                        )
                        // The Register analytics event is logged before onRegister runs, so it is
                        // recorded whatever onRegister does next.
                        TextLink(
                            textId = R.string.register_now,
                            onClick = {
                                analyticsService.logEvent(Register())
                                onRegister()
                            },
                            fontSize = 14.sp
                        )
                    }
                    Divider(
                        thickness = 1.dp,
                        color = colorResource(id = R.color.medium_gray)
                    )
                }
                FooterSpacer(
                    Modifier
                        .align(
                            CenterHorizontally
                        )
                        .padding(0.dp, 20.dp, 0.dp, 32.dp)
                )
            }
            // As the last child aligned to BottomCenter, this is drawn above the header and form.
            // It sits 4dp above the Box's bottom edge.
            EnrollProfileScreens(
                Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 4.dp)
            )
        }
    } else {
        // This branch covers every remediation whose type is not "identify". It still runs after
        // the dialogs above, so a loading or error dialog can appear over ErrorView.
        ErrorView(reinitialize)
    }
}
