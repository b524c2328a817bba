/*
 * Composable screens for the enroll-authenticator remediation step. EnrollAuthenticatorView checks
 * the remediation name and then picks a screen. It shows the email-only screen when the nested
 * select-authenticator-enroll remediation offers exactly one option named Email, and the generic
 * passcode screen otherwise. Both screens keep the typed passcode in local state and also write it
 * into the remediation's passcode field, so the same remediation handed to onHandleRemediation on
 * Continue already carries the value. Any error is read back from that field's hint, and the
 * resend link passes the same remediation to onResendCode.
 */
package com.cyteria.cma.aepmobileapp.ui.composable.remediations

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cyteria.cma.aepmobileapp.network.UiState
import com.cyteria.cma.aepmobileapp.ui.composable.AlertDialog2
import com.cyteria.cma.aepmobileapp.ui.composable.CMATextField
import com.cyteria.cma.aepmobileapp.ui.composable.LinkItem
import com.cyteria.cma.aepmobileapp.ui.composable.LinkList
import com.cyteria.cma.aepmobileapp.ui.composable.PrimaryButton
import com.cyteria.cma.aepmobileapp.ui.composable.ScreenScaffold
import com.cyteria.cma.aepmobileapp.ui.composable.TextLink
import com.cyteria.customerapp.im.R
import com.cyteria.cma.aepmobileapp.okta.service.model.Remediation

/**
 * View for display of email enroll authenticator view.
 * @param uiState Current state of ui.
 * @param remediation Current remediation.
 * @param onHandleRemediation Callback for handling of remediation.
 * @param onResendCode Callback for resend code.
 * @param emailAddress Email address.
 * @param onLoginComplete Callback in case the login has completed.
 */
@Composable
internal fun EmailEnrollAuthenticatorView(
    uiState: UiState,
    remediation: Remediation,
    onHandleRemediation: (Remediation, Context) -> Unit,
    onResendCode: (Remediation) -> Unit,
    emailAddress: String,
    onLoginComplete: () -> Unit
) {
    val context = LocalContext.current
    val passcodeField = remediation.findField("passcode")
    // Local copy of the passcode that drives the Continue button's enabled state; the remediation
    // field is updated alongside it in onValueChange.
    var passcode by remember {mutableStateOf("")}
    // Read on each composition; when it is non-null and non-empty, the text field below is put in
    // its error state and shows it as error text.
    val passcodeError = passcodeField.hint
    // Saveable so the count survives activity recreation. It starts at 0, so the first back press
    // only raises it to 1 and the second raises it to 2, which opens the dialog. Both dismissing
    // and Return set it back to 1, so every later single press reopens the dialog.
    var backPressCount by rememberSaveable { mutableIntStateOf(0) }

    if (backPressCount > 1) {
        // Exit finishes the hosting Activity when the context is one; if the cast fails, the
        // action does nothing.
        AlertDialog2(
            onDismissRequest = { backPressCount = 1 },
            actions = mapOf(R.string.exit_button to { (context as? Activity)?.finish() },
            R.string.return_button to { backPressCount = 1 }),
            title = stringResource(R.string.setup_incomplete),
            message = stringResource(R.string.setup_incomplete_message),
            showCancel = false
        )
    }

    // Back never navigates on this screen; it only counts presses for the dialog above, and it is
    // passed to the scaffold as a function reference.
    fun onBack() {
        backPressCount++
    }
    // Continuing past this screen is reported through onLoginComplete rather than an MFA callback.
    ScreenScaffold(
        uiState = uiState,
        title = R.string.registration_confirm_account,
        6,
        6,
        stepDescription = R.string.registration,
        onBack = ::onBack,
        onNavigateToNextStep = onLoginComplete
    ) {
        Column(
            modifier = Modifier
                .padding(start = 30.dp, end = 30.dp, bottom = 30.dp)
                .verticalScroll(rememberScrollState())
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.registration_confirm_access),
                color = colorResource(R.color.dark_gray),
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold,
            )
            // The email address is formatted into the message, and its position is then found so
            // that only that substring gets the bold span.
            val confirmationMessage = stringResource(R.string.registration_confirmation_message, emailAddress)
            val emailStart = confirmationMessage.indexOf(emailAddress)
            Text(
                text = AnnotatedString(
                    text = confirmationMessage,
                    spanStyles = listOf(
                        AnnotatedString.Range(
                            SpanStyle(
                                color = colorResource(R.color.dark_gray),
                                fontWeight = FontWeight.Bold
                            ),
                            emailStart,
                            emailStart + emailAddress.length
                        )
                    )
                ),
                modifier = Modifier.padding(top = 9.dp),
                color = colorResource(R.color.icon_gray),
                fontSize = 14.sp,
            )
            // Each keystroke updates both the remediation field, which is what gets submitted, and
            // the local state that re-renders this field and the button.
            CMATextField(
                value = passcode,
                onValueChange = {
                    passcodeField.updateValue(it)
                    passcode = it
                },
                placeholder = stringResource(R.string.registration_enter_passcode),
                errorText = passcodeError ?: "",
                isError = !passcodeError.isNullOrEmpty(),
                keyboardType = KeyboardType.NumberPassword,
                imeAction = ImeAction.Next
            )
            // Enabled only for non-blank input, so a passcode of only spaces cannot be submitted.
            PrimaryButton(
                labelId = R.string.continue_button,
                onClick = {
                    onHandleRemediation(remediation, context)
                },
                enabled = !passcode.isBlank(),
                modifier = Modifier.padding(top = 20.dp)
            )
            Text(
                text = stringResource(R.string.registration_resend_email_title),
                color = colorResource(R.color.dark_gray),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                modifier = Modifier.padding(top = 30.dp),
            )
            // The resend link carries the email address as its href, but its click resends through
            // onResendCode with the current remediation.
            LinkList(
                text = stringResource(R.string.registration_resend_email_message),
                links = listOf(
                    LinkItem(
                        text = stringResource(R.string.registration_resend_email_link),
                        href = emailAddress,
                        onClick = { onResendCode(remediation)})),
                fontSize = 14.sp
            )
        }
    }
}

/**
 * View for entering confirmation.
 * @param uiState Current ui state.
 * @param remediation Current remediation.
 * @param onHandleRemediation Callback for handling a remediation object.
 * @param onHandleReEnroll Callback for going back to the authenticator selection.
 * @param onResendCode Callback for the resend code link.
 * @param emailAddress Email address used for display.
 * @param onLoginComplete Login complete callback.
 * @param onMFASetupComplete Callback in case the mfa setup has completed.
 * @param reinitialize Reinitialize view.
 */
@Composable
internal fun EnrollAuthenticatorView(
    uiState: UiState,
    remediation: Remediation,
    onHandleRemediation: (Remediation, Context) -> Unit,
    onHandleReEnroll: (Remediation) -> Unit,
    onResendCode: (Remediation) -> Unit,
    emailAddress: String,
    onLoginComplete: () -> Unit,
    onMFASetupComplete: () -> Unit,
    reinitialize: () -> Unit,
) {
    // Any other remediation name falls back to the error view with the reinitialize callback, and
    // nothing else is composed.
    if(remediation.name != "enroll-authenticator") {
        ErrorView(reinitialize)
        return
    }

    //If only email enroll authenticator is available, switch to appropriate view
    val selectAuthenticatorsRemediation = remediation.remediations.firstOrNull{ it.name == "select-authenticator-enroll"}
    // Both the lookup and the options call are null-safe, so a missing select remediation or
    // missing options yields null here.
    val authenticators = selectAuthenticatorsRemediation?.getAuthenticatorOptions("authenticator")

    // For example, options [Email] pick the email screen, while [Email, Phone], [Phone] or null
    // fall to the generic screen. The smart cast after the size check allows
    // authenticators.options to be indexed without a safe call.
    if(authenticators?.options?.size == 1 && authenticators.options[0].name == "Email") {
        EmailEnrollAuthenticatorView(uiState, remediation, onHandleRemediation, onResendCode, emailAddress, onLoginComplete)
    } else {
        GenericEnrollAuthenticatorView(
            uiState = uiState,
            remediation = remediation,
            onHandleRemediation = onHandleRemediation,
            onHandleReEnroll = onHandleReEnroll,
            onResendCode = onResendCode,
            onMFASetupComplete = onMFASetupComplete
        )
    }
}

/**
 * This is the generic enroll email/phone screen
 * @param uiState Current ui state.
 * @param remediation Current remediation.
 * @param onHandleRemediation Callback for handling a remediation object.
 * @param onHandleReEnroll Callback for going back to the authenticator selection.
 * @param onResendCode Callback for the resend code link.
 * @param onMFASetupComplete Callback in case the mfa setup has completed.
 */
@Composable
internal fun GenericEnrollAuthenticatorView(
    uiState: UiState,
    remediation: Remediation,
    onHandleRemediation: (Remediation, Context) -> Unit,
    onHandleReEnroll: (Remediation) -> Unit,
    onResendCode: (Remediation) -> Unit,
    onMFASetupComplete: () -> Unit,
) {
    // Passcode state and error handling follow the same pattern as the email screen: local state
    // for the button, and the field value and hint for submission and errors.
    val context = LocalContext.current
    val passcodeField = remediation.findField("passcode")
    var passcode by remember {mutableStateOf("")}
    val passcodeError = passcodeField.hint

    // Its presence decides whether this screen offers a way back to choosing another
    // authenticator.
    val selectAuthenticatorsRemediation = remediation.remediations.firstOrNull{ it.name == "select-authenticator-enroll"}

    // When no selection remediation exists, null is passed to the scaffold instead of a back
    // handler.
    val onBack: (() -> Unit)? = if (selectAuthenticatorsRemediation != null) {
        {
            // A skip remediation found on the current step is appended to the selection
            // remediation's own list before it is handed on, so the selection step receives it
            // too.
            val skipRemediation = remediation.remediations.firstOrNull { it.name == "skip" }
            if (skipRemediation != null) {
                selectAuthenticatorsRemediation.remediations.add(skipRemediation)
            }
            // Hands the selection remediation, rather than the current one, to the re-enroll
            // callback.
            onHandleReEnroll(selectAuthenticatorsRemediation)
        }
    } else {
        null
    }

    // Unlike the email screen, no step-number arguments are passed, and completion goes to
    // onMFASetupComplete.
    ScreenScaffold(
        uiState = uiState,
        title = R.string.registration_confirm_account,
        stepDescription = R.string.registration,
        onBack = onBack,
        onNavigateToNextStep = onMFASetupComplete
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 30.dp, end = 30.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.verify_using_confirmation_code_phone),
                color = colorResource(R.color.dark_gray),
                fontSize = 14.sp,
                modifier = Modifier
                    .padding(top = 25.dp, bottom = 30.dp)
                    .fillMaxWidth()
            )
            // Only isError is set here; no errorText is passed, and the placeholder is a literal
            // string rather than a resource.
            CMATextField(
                value = passcode,
                onValueChange = {
                    passcodeField.updateValue(it)
                    passcode = it
                },
                placeholder = "Enter your confirmation code",
                isError = !passcodeError.isNullOrEmpty(),
                keyboardType = KeyboardType.NumberPassword,
            )
            // Fixed gap that pushes the Continue button and the resend link down the scrollable
            // column.
            Spacer(Modifier.height(125.dp))
            PrimaryButton(
                labelId = R.string.continue_button,
                onClick = {
                    onHandleRemediation(remediation, context)
                },
                enabled = !passcode.isBlank(),
                modifier = Modifier.padding(top = 20.dp)
            )
            // Resend uses the current remediation, the same one whose passcode field is being
            // edited.
            TextLink(
                textId = R.string.registration_resend_code_link,
                onClick = { onResendCode(remediation)},
                modifier = Modifier.padding(top = 30.dp, start = 30.dp),
                fontSize = 15.sp
            )
        }
    }
}
