/*
 * Picks and draws the entry screen for one authentication step that the server asks for.
 * `getChallengeType` decides which screen fits by looking at the name of the previous step, at
 * whether the "passcode" field is required in the current and previous steps, and at `flowName()`.
 * `getMfaMethodType` reads the selected authenticator labels so the code screens can show a phone
 * or email message. Each entry screen keeps the typed text in remembered Compose state and copies
 * it into the passcode field only when Continue is pressed. It then hands that same remediation,
 * with the Android context, to `onHandleRemediation`; back and link actions find sibling
 * remediations by their name.
 */
package com.cyteria.cma.aepmobileapp.ui.composable.remediations

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeContent
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyteria.cma.aepmobileapp.network.UiState
import com.cyteria.cma.aepmobileapp.ui.composable.LoadingDialog
import com.cyteria.cma.aepmobileapp.ui.composable.CMATextField
import com.cyteria.cma.aepmobileapp.ui.composable.EnrollProfileScreens
import com.cyteria.cma.aepmobileapp.ui.composable.ApiErrorDialog
import com.cyteria.cma.aepmobileapp.ui.composable.FooterSpacer
import com.cyteria.cma.aepmobileapp.ui.composable.LinkItem
import com.cyteria.cma.aepmobileapp.ui.composable.LinkList
import com.cyteria.cma.aepmobileapp.ui.composable.LoginLogoView
import com.cyteria.cma.aepmobileapp.ui.composable.PrimaryButton
import com.cyteria.cma.aepmobileapp.ui.composable.ScreenScaffold
import com.cyteria.cma.aepmobileapp.ui.composable.TextLink
import com.cyteria.customerapp.im.R
import com.cyteria.cma.aepmobileapp.okta.service.model.Remediation

/**
 * Challenge authenticator view that shows the entry screen matching the challenge type,
 * or an error view when the remediation is not a challenge-authenticator one.
 */
@Composable
fun ChallengeAuthenticatorView(
    uiState: UiState,
    remediation: Remediation,
    onHandleRemediation: (Remediation, Context) -> Unit,
    onLoginComplete: () -> Unit,
    reinitialize: () -> Unit,
    onResendCode: (Remediation) -> Unit,
    onReselectMfaMethod: (Remediation) -> Unit,
    onLoginHelp: () -> Unit,
    onReturnToLoginScreen: () -> Unit
) {
    // Only a remediation named "challenge-authenticator" reaches screen selection. Any other name
    // shows `ErrorView`, whose only action is `reinitialize`.
    when {
        remediation.name == "challenge-authenticator" -> {
            // This is worked out again on every recomposition. It reads only the remediation and
            // its previous links, with no saved state.
            val challengeType = getChallengeType(remediation)

            // For any `ChallengeType` value not listed below, this branch draws nothing.
            when (challengeType) {
                ChallengeType.LOGIN_PASSWORD -> {
                    // `onLoginHelp` is used twice in this screen: for the help link, and as the
                    // action of the error dialog.
                    LoginPasswordEntry(uiState, onLoginComplete, remediation, onHandleRemediation, onLoginHelp)
                }

                ChallengeType.UNLOCK_ACCOUNT_CODE -> {
                    // Gets both resend and reselect callbacks, but no way back to sign-in other
                    // than the scaffold's back action.
                    UnlockAccountCodeEntry(uiState, onLoginComplete, remediation, onHandleRemediation, onResendCode, onReselectMfaMethod)
                }

                ChallengeType.UNLOCK_ACCOUNT_PASSWORD -> {
                    // Gets no resend or reselect callbacks, because a password cannot be resent.
                    UnlockAccountPasswordEntry(uiState, onLoginComplete, remediation, onHandleRemediation)
                }

                ChallengeType.MFA_CODE -> {
                    // `onReturnToLoginScreen` serves two roles here: it is the back action when no
                    // select-authenticator sibling exists, and it always drives the SIGN IN link.
                    MFACodeEntry(uiState, onLoginComplete, remediation, onHandleRemediation, onResendCode, onReturnToLoginScreen, onReselectMfaMethod)
                }

                ChallengeType.GENERIC_CODE -> {
                    // The fallback screen; it takes the least input and offers only Continue and
                    // back.
                    GenericPassCodeEntry(uiState, onLoginComplete, remediation, onHandleRemediation)
                }

                else -> {}
            }
        }

        else -> {
            // Runs when the remediation name does not match, so the caller's `reinitialize`
            // restarts the flow.
            ErrorView(reinitialize)
        }
    }
}

/**
 * Determines the type of challenge based on the remediation structure
 */
fun getChallengeType(remediation: Remediation): ChallengeType {
    // Classifies mainly by the name of the previous step; a null `previous` falls to the else
    // branch and gives `GENERIC_CODE`. For example, previous "identify" gives `LOGIN_PASSWORD`,
    // whatever the current fields are. A previous step named "resend-challenge" calls this again
    // on that previous step, so resends are skipped until a step with another name is found. The
    // `!!` there cannot fail, because the name just matched a non-null `previous`.
    return when (remediation.previous?.name) {
        "challenge-authenticator" -> {
            // First check the direct structure
            val passcodeDirect = remediation.findField("passcode")

            // Then check in nested form
            val passcodeNested =
                remediation.previous!!.findField("passcode")

            // Reached only when the previous step is itself a challenge. The two required flags
            // pick one of four branches, and then `flowName()` chooses within a branch.
            when {
                // Both steps require a passcode. An "identify" flow means a repeated password
                // prompt (`LOGIN_PASSWORD`); any other flow gives `GENERIC_CODE`.
                passcodeDirect.isRequired && passcodeNested.isRequired -> when (remediation.flowName()) {
                    "identify" -> ChallengeType.LOGIN_PASSWORD

                    else -> ChallengeType.GENERIC_CODE
                }

                // Only the current step requires it. The unlock-account flow means the password
                // step of an unlock (`UNLOCK_ACCOUNT_PASSWORD`).
                passcodeDirect.isRequired -> when (remediation.flowName()) {
                    "select-authenticator-unlock-account" -> ChallengeType.UNLOCK_ACCOUNT_PASSWORD

                    else -> ChallengeType.GENERIC_CODE
                }

                // Only the previous step requires a passcode, so the flow name is not checked. In
                // the last branch, where neither step requires it, the flow name picks unlock
                // code, MFA code or generic.
                passcodeNested.isRequired -> ChallengeType.GENERIC_CODE

                else -> when (remediation.flowName()) {
                    "select-authenticator-unlock-account" -> ChallengeType.UNLOCK_ACCOUNT_CODE

                    "select-authenticator-authenticate" -> ChallengeType.MFA_CODE

                    else -> ChallengeType.GENERIC_CODE
                }
            }
        }

        "identify" -> ChallengeType.LOGIN_PASSWORD

        "authenticator-verification-data" -> ChallengeType.MFA_CODE

        "select-authenticator-unlock-account" -> ChallengeType.UNLOCK_ACCOUNT_CODE

        "select-authenticator-authenticate" -> ChallengeType.MFA_CODE

        "resend-challenge" -> getChallengeType(remediation.previous!!)

        else -> ChallengeType.GENERIC_CODE
    }
}

/**
 * Determines the MFA method type from the remediation in which the authenticator was selected
 */
fun getMfaMethodType(remediation: Remediation): MfaMethodType {
    // No step with an authenticator selection gives `UNKNOWN`, and the code screens then show
    // their unknown-method text.
    val selection = remediation.authenticatorSelection() ?: return MfaMethodType.UNKNOWN

    // The options key depends on which step made the selection: a verification-data step stores
    // the choice under "methodType", and any other step stores it under "authenticator".
    return when (selection.name) {
        "authenticator-verification-data" -> {
            // Labels are compared as exact strings. "Phone" then needs a nested "methodType"
            // choice of "SMS" or "Voice call"; any other label, or no selection, gives `UNKNOWN`.
            val methodType = selection.getAuthenticatorOptions("methodType")
            // The `!!` inside the "Phone" branch is reached only after `selected?.label` matched,
            // so `selected` is not null there.
            when (methodType.selected?.label) {
                "Phone" -> when (methodType.selected!!.subField("methodType").selected
                    ?.label) {
                    "SMS" -> MfaMethodType.PHONE_SMS

                    "Voice call" -> MfaMethodType.PHONE_VOICE

                    else -> MfaMethodType.UNKNOWN
                }

                "Email" -> MfaMethodType.EMAIL

                else -> MfaMethodType.UNKNOWN
            }
        }

        else -> {
            // Same label rules as the verification-data branch, but read from the "authenticator"
            // options.
            val authenticator = selection.getAuthenticatorOptions("authenticator")
            // For example, `selected` labelled "Phone" with a sub-choice labelled "Voice call"
            // gives `PHONE_VOICE`. "Phone" with no sub-choice gives `UNKNOWN`.
            when (authenticator.selected?.label) {
                "Phone" -> when (authenticator.selected!!.subField("methodType").selected
                    ?.label) {
                    "SMS" -> MfaMethodType.PHONE_SMS

                    "Voice call" -> MfaMethodType.PHONE_VOICE

                    else -> MfaMethodType.UNKNOWN
                }

                "Email" -> MfaMethodType.EMAIL

                else -> MfaMethodType.UNKNOWN
            }
        }
    }
}

/**
 * Generic passcode entry for challenge-authenticator scenarios without a more specific type
 */
@Composable
private fun GenericPassCodeEntry(
    uiState: UiState,
    onLoginComplete: () -> Unit,
    remediation: Remediation,
    onHandleRemediation: (Remediation, Context) -> Unit
) {
    // Read once during composition, because the click lambdas below run outside composition and
    // cannot read `LocalContext`.
    val context = LocalContext.current
    // The field object is changed in place on submit, so the remediation passed on carries the new
    // value.
    val passcode = remediation.findField("passcode")
    // `remember` has no keys. Typed text survives recomposition, and also survives a new
    // remediation that arrives at this same call site.
    var passcodeValue by remember { mutableStateOf("") }

    // The back action needs a sibling remediation named "cancel". `first` throws
    // `NoSuchElementException` when none exists.
    ScreenScaffold(
        uiState = uiState,
        backLabel = R.string.login_button_text,
        onBack = {
            val cancelRemediation = remediation.remediations
                .first { it.name == "cancel" }
            onHandleRemediation(cancelRemediation, context)
        },
        onNavigateToNextStep = onLoginComplete
    ) {
        // Vertical scroll keeps the button reachable when the keyboard or a long hint takes up the
        // screen.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 30.dp, end = 30.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(18.dp)
        ) {
            // The placeholder is the server-sent label. The hint is used as the error text, so a
            // null or empty hint shows no error state.
            CMATextField(
                value = passcodeValue,
                onValueChange = { passcodeValue = it },
                placeholder = passcode.label,
                errorText = passcode.hint ?: "",
                isRequired = passcode.isRequired,
                keyboardType = KeyboardType.NumberPassword,
                imeAction = ImeAction.Done,
                isError = passcode.hint?.isNotEmpty() ?: false
            )

            // Disabled while the text is empty. The value must be written to the field before the
            // handler is called, or the handler would submit the old value.
            PrimaryButton(
                labelId = R.string.continue_button,
                onClick = {
                    passcode.value = passcodeValue
                    onHandleRemediation(remediation, context)
                },
                modifier = Modifier.padding(top = 30.dp, bottom = 50.dp),
                enabled = passcodeValue.isNotEmpty()
            )
        }
    }
}

/**
 * Login password entry for login scenarios (identify level)
 */
@Composable
private fun LoginPasswordEntry(
    uiState: UiState,
    onLoginComplete: () -> Unit,
    remediation: Remediation,
    onHandleRemediation: (Remediation, Context) -> Unit,
    onLoginHelp: () -> Unit
) {
    // Captured here for the same reason as in the generic screen: the back handler and button
    // lambdas run outside composition.
    val context = LocalContext.current
    // The same field object is later filled from `passcodeValue` on submit.
    val passcode = remediation.findField("passcode")
    var passcodeValue by remember { mutableStateOf("") }

    // This screen does not use `ScreenScaffold`, so it draws the loading, error and dismissed
    // states itself.
    if (uiState is UiState.LoadingState)
        LoadingDialog(uiState.messageId)

    // The error dialog's help action goes to the same `onLoginHelp` as the link below.
    if (uiState is UiState.ErrorState)
        ApiErrorDialog(uiState, onLoginHelp)

    // Keyed on `Unit`, the effect runs once each time the dismissed state enters composition.
    // Leaving that state and coming back would call `onLoginComplete` again.
    if (uiState is UiState.DismissedState) {
        LaunchedEffect(Unit) {
            onLoginComplete()
        }
    }

    // System back is intercepted only when a "cancel" sibling exists; otherwise the default back
    // behaviour applies.
    remediation.remediations
        .firstOrNull { it.name == "cancel" }?.let {
            BackHandler {
                onHandleRemediation(it, context)
            }
        }

    // The background image is painted over the scrollable box and stretched to its bounds. Content
    // is aligned from the top-left.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .paint(
                painterResource(R.drawable.login_image),
                contentScale = ContentScale.FillBounds
            ),
        contentAlignment = Alignment.TopStart
    ) {
        // `safeContent` insets keep the logo and fields clear of system bars, cutouts and the
        // on-screen keyboard.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .windowInsetsPadding(WindowInsets.safeContent),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Centred on its own, while the rest of the column stays start-aligned.
            LoginLogoView(
                modifier = Modifier
                    .padding(PaddingValues(top = 60.dp, bottom = 30.dp))
                    .align(Alignment.CenterHorizontally)
            )

            // Inner column with its own side padding and 12 dp spacing, tighter than the 18 dp
            // used by the other screens.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 30.dp, end = 30.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {

                // Unlike the generic screen, the placeholder comes from a string resource, not the
                // server label. The IME action is Next rather than Done.
                CMATextField(
                    value = passcodeValue,
                    onValueChange = { passcodeValue = it },
                    placeholder = stringResource(R.string.password_hint),
                    errorText = passcode.hint ?: "",
                    isRequired = passcode.isRequired,
                    keyboardType = KeyboardType.Password,
                    imeAction = ImeAction.Next,
                    isError = passcode.hint?.isNotEmpty() ?: false
                )

                // The row keeps the help link on the left.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // `onLoginHelp` is passed directly, so this link bypasses the remediation
                    // handler.
                    TextLink(textId = R.string.login_help, onClick = onLoginHelp, fontSize = 12.sp)
                    // The weighted spacer takes the rest of the row, pushing the link to the start
                    // edge.
                    Spacer(Modifier.weight(1F))
                }

                // Same write-then-submit order as the other screens; Continue stays disabled until
                // something is typed.
                PrimaryButton(
                    labelId = R.string.continue_button,
                    onClick = {
                        passcode.value = passcodeValue
                        onHandleRemediation(remediation, context)
                    },
                    modifier = Modifier.padding(top = 30.dp, bottom = 50.dp),
                    enabled = passcodeValue.isNotEmpty()
                )

                // A one-pixel separator drawn after the button, inside the padded column.
                Divider(
                    thickness = 1.dp,
                    color = colorResource(R.color.medium_gray)
                )

            }

            // Sits below the form with its own vertical padding, centred horizontally.
            FooterSpacer(
                Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(PaddingValues(top = 20.dp, bottom = 32.dp)),
                false
            )
        }

        // Declared after the column, so it is drawn on top of it, pinned to the bottom centre of
        // the box.
        EnrollProfileScreens(modifier = Modifier.align(Alignment.BottomCenter))
    }
}

/**
 * MFA code entry for authentication challenges
 */
@Composable
private fun MFACodeEntry(
    uiState: UiState,
    onLoginComplete: () -> Unit,
    remediation: Remediation,
    onHandleRemediation: (Remediation, Context) -> Unit,
    onResendCode: (Remediation) -> Unit,
    onReturnToLoginScreen: () -> Unit,
    onReselectMfaMethod: (Remediation) -> Unit
) {
    // Captured for use by the back, Continue and reselect lambdas.
    val context = LocalContext.current
    val passcode = remediation.findField("passcode")
    // Holds the typed code until Continue copies it into `passcode`.
    var passcodeValue by remember { mutableStateOf("") }

    // SMS and voice share one message, unlike the unlock screen, which has a separate message for
    // each.
    val mfaMethodType = getMfaMethodType(remediation)
    // The `when` is exhaustive over the four `MfaMethodType` values, so every case has a message.
    val messageId = when (mfaMethodType) {
        MfaMethodType.PHONE_SMS, MfaMethodType.PHONE_VOICE -> R.string.verify_using_confirmation_code_phone

        MfaMethodType.EMAIL -> R.string.verify_using_confirmation_code_email

        MfaMethodType.UNKNOWN -> R.string.verify_using_confirmation_code_unknown
    }

    // The same sibling is looked up again further down for the METHOD link.
    val select = remediation.remediations
        .firstOrNull { it.name == "select-authenticator-authenticate" }
    // Back returns to method selection through the remediation handler when that step exists.
    // Otherwise it falls back to the login screen.
    val returnToScreenClickHandler: () -> Unit = if (select != null) {
        { onHandleRemediation(select, context) }
    } else {
        onReturnToLoginScreen
    }

    // The back label shows login help when any earlier step in the chain is named "recover", and
    // shows the login text otherwise.
    ScreenScaffold(
        uiState = uiState,
        title = R.string.registration_enter_passcode,
        backLabel = if (hasRecoverInChain(remediation)) R.string.login_help_toolbar else R.string.login_button_text,
        onBack = returnToScreenClickHandler,
        onNavigateToNextStep = onLoginComplete
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 30.dp, end = 30.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(18.dp)
        ) {
            // Explains where the code was sent, based on the method chosen above.
            Text(
                text = stringResource(messageId),
                modifier = Modifier.padding(top = 18.dp),
                color = colorResource(R.color.dark_gray),
                fontSize = 14.sp
            )

            // The numeric password keyboard hides digits as they are typed; the hint again serves
            // as the error text.
            CMATextField(
                value = passcodeValue,
                onValueChange = { passcodeValue = it },
                placeholder = stringResource(R.string.registration_enter_passcode),
                errorText = passcode.hint ?: "",
                isRequired = passcode.isRequired,
                keyboardType = KeyboardType.NumberPassword,
                imeAction = ImeAction.Done,
                isError = passcode.hint?.isNotEmpty() ?: false
            )

            // Same write-then-submit order as the other screens; Continue stays disabled until
            // something is typed.
            PrimaryButton(
                labelId = R.string.continue_button,
                onClick = {
                    passcode.value = passcodeValue
                    onHandleRemediation(remediation, context)
                },
                modifier = Modifier.padding(top = 30.dp, bottom = 50.dp),
                enabled = passcodeValue.isNotEmpty()
            )

            // Passes the current remediation itself, not a sibling; the caller decides how to
            // resend from it.
            TextLink(
                textId = R.string.registration_resend_code_link,
                onClick = {
                    onResendCode(remediation)
                }, fontSize = 14.sp
            )
            // Find the remediation for choosing another method
            val selectRemediation = remediation.remediations
                .firstOrNull { it.name == "select-authenticator-authenticate" }
            // When no select-authenticator sibling exists, tapping METHOD does nothing.
            LinkList(
                text = stringResource(
                    R.string.choose_another_method
                ),
                listOf(
                    LinkItem(
                        text = "METHOD",
                        href = "",
                        onClick = { selectRemediation?.let(onReselectMfaMethod) }
                    )
                ),
                fontSize = 14.sp
            )
            // Always calls `onReturnToLoginScreen`, even when the back action goes to method
            // selection instead.
            LinkList(
                text = stringResource(
                    R.string.back_to_sign_in
                ), listOf(
                    LinkItem(
                        text = "SIGN IN",
                        href = "",
                        onClick = { onReturnToLoginScreen() }
                    )
                ),
                fontSize = 14.sp
            )
        }
    }
}

/**
 * Unlock account code entry for email/phone verification to unlock account
 */
@Composable
private fun UnlockAccountCodeEntry(
    uiState: UiState,
    onLoginComplete: () -> Unit,
    remediation: Remediation,
    onHandleRemediation: (Remediation, Context) -> Unit,
    onResendCode: (Remediation) -> Unit,
    onReselectMfaMethod: (Remediation) -> Unit
) {
    // Captured for use by the back and Continue lambdas.
    val context = LocalContext.current
    val passcode = remediation.findField("passcode")
    // Holds the typed code until Continue copies it into `passcode`.
    var passcodeValue by remember { mutableStateOf("") }

    // Unlike the MFA screen, SMS and voice each get their own message, giving four texts in all.
    val messageId = when (getMfaMethodType(remediation)) {
        MfaMethodType.PHONE_SMS -> R.string.login_help_unlock_account_code_message_sms

        MfaMethodType.PHONE_VOICE -> R.string.login_help_unlock_account_code_message_voice

        MfaMethodType.EMAIL -> R.string.login_help_unlock_account_code_message_email

        MfaMethodType.UNKNOWN -> R.string.login_help_unlock_account_code_message_unknown
    }

    // The back label is fixed to login help. Back again needs a "cancel" sibling, and `first`
    // throws when none exists.
    ScreenScaffold(
        uiState = uiState,
        title = R.string.login_help_unlock_account_header,
        backLabel = R.string.login_help_toolbar,
        onBack = {
            val cancelRemediation = remediation.remediations
                .first { it.name == "cancel" }
            onHandleRemediation(cancelRemediation, context)
        },
        onNavigateToNextStep = onLoginComplete
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 30.dp, end = 30.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(18.dp)
        ) {
            // Shows the channel-specific message chosen above.
            Text(
                text = stringResource(messageId),
                modifier = Modifier.padding(top = 18.dp),
                color = colorResource(R.color.dark_gray),
                fontSize = 14.sp
            )

            // The placeholder comes from a resource; the hint is the error text, as in the other
            // screens.
            CMATextField(
                value = passcodeValue,
                onValueChange = { passcodeValue = it },
                placeholder = stringResource(R.string.login_help_unlock_enter_code),
                errorText = passcode.hint ?: "",
                isRequired = passcode.isRequired,
                keyboardType = KeyboardType.NumberPassword,
                imeAction = ImeAction.Done,
                isError = passcode.hint?.isNotEmpty() ?: false
            )

            // Same write-then-submit order as the other screens; Continue stays disabled until
            // something is typed.
            PrimaryButton(
                labelId = R.string.continue_button,
                onClick = {
                    passcode.value = passcodeValue
                    onHandleRemediation(remediation, context)
                },
                modifier = Modifier.padding(top = 30.dp, bottom = 50.dp),
                enabled = passcodeValue.isNotEmpty()
            )

            // Passes the current remediation itself, as the MFA screen does.
            TextLink(
                textId = R.string.registration_resend_code_link,
                onClick = {
                    onResendCode(remediation)
                }, fontSize = 14.sp
            )
            // Find the remediation for choosing another method
            val selectRemediation = remediation.remediations
                .firstOrNull { it.name == "select-authenticator-unlock-account" }
            // Looks for the unlock-account selection sibling rather than the authenticate one.
            // This screen has no sign-in link.
            LinkList(
                text = stringResource(
                    R.string.choose_another_method
                ),
                listOf(
                    LinkItem(
                        text = "METHOD",
                        href = "",
                        onClick = { selectRemediation?.let(onReselectMfaMethod) }
                    )
                ),
                fontSize = 14.sp
            )
        }
    }
}

/**
 * Unlock account password entry for unlocking account with password
 */
@Composable
private fun UnlockAccountPasswordEntry(
    uiState: UiState,
    onLoginComplete: () -> Unit,
    remediation: Remediation,
    onHandleRemediation: (Remediation, Context) -> Unit
) {
    // Captured for use by the back and Continue lambdas.
    val context = LocalContext.current
    val passcode = remediation.findField("passcode")
    // Holds the typed password until Continue copies it into `passcode`.
    var passcodeValue by remember { mutableStateOf("") }

    // Back behaviour matches the unlock code screen: a required "cancel" sibling and a login help
    // label.
    ScreenScaffold(
        uiState = uiState,
        title = R.string.login_help_unlock_account_header,
        backLabel = R.string.login_help_toolbar,
        onBack = {
            val cancelRemediation = remediation.remediations
                .first { it.name == "cancel" }
            onHandleRemediation(cancelRemediation, context)
        },
        onNavigateToNextStep = onLoginComplete
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 30.dp, end = 30.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(18.dp)
        ) {
            // A fixed message, since no method type applies to a password.
            Text(
                text = stringResource(R.string.login_help_unlock_enter_password_message),
                modifier = Modifier.padding(top = 18.dp),
                color = colorResource(R.color.dark_gray),
                fontSize = 14.sp
            )

            // Uses the text password keyboard rather than the numeric one. There is no resend or
            // reselect link, because a password cannot be resent.
            CMATextField(
                value = passcodeValue,
                onValueChange = { passcodeValue = it },
                placeholder = stringResource(R.string.login_help_unlock_enter_password_hint),
                errorText = passcode.hint ?: "",
                isRequired = passcode.isRequired,
                keyboardType = KeyboardType.Password,
                imeAction = ImeAction.Done,
                isError = passcode.hint?.isNotEmpty() ?: false
            )

            // Same write-then-submit order; disabled while the text is empty.
            PrimaryButton(
                labelId = R.string.continue_button,
                onClick = {
                    passcode.value = passcodeValue
                    onHandleRemediation(remediation, context)
                },
                modifier = Modifier.padding(top = 30.dp, bottom = 50.dp),
                enabled = passcodeValue.isNotEmpty()
            )
        }
    }
}

/**
 * Checks if the recover remediation exists in the chain
 */
fun hasRecoverInChain(remediation: Remediation): Boolean {
    // Walks the `previous` links one step per call; the remediation passed in is never checked
    // itself. For example, current → challenge → "recover" returns true at the second link.
    // Recursion depth equals the length of the chain.
    return if (remediation.previous != null) {
        remediation.previous!!.name == "recover" ||
                hasRecoverInChain(remediation.previous!!)
    } else {
        // Reaching the start of the chain without finding "recover" gives false.
        false
    }
}
