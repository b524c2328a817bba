/*
 * Draws the screen for a remediation step in which the user picks an authenticator. The entry
 * composable picks a view from the remediation's name and type: recover-type steps get
 * password-reset choices, other types get sign-in verification choices, and any other name gets an
 * error view. Both choice views read the "authenticator" field's options and show a button only
 * for each labelled option found. A click selects that option, and for phone its SMS method too,
 * before the same remediation and the current Context go to onHandleRemediation.
 */
package com.cyteria.cma.aepmobileapp.ui.composable.remediations

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyteria.cma.aepmobileapp.network.UiState
import com.cyteria.cma.aepmobileapp.ui.composable.ScreenScaffold
import com.cyteria.customerapp.im.R
import com.cyteria.cma.aepmobileapp.okta.service.model.Remediation

/**
 * Entry point that routes on remediation.name, then on remediation.type. Each branch forwards only
 * the callbacks its view uses, so reinitialize reaches the error view alone and onLoginComplete
 * reaches the verify view alone.
 */
@Composable
fun SelectAuthenticatorAuthenticateView(
    uiState: UiState,
    remediation: Remediation,
    onHandleRemediation: (Remediation, Context) -> Unit,
    onLoginComplete: () -> Unit,
    reinitialize: () -> Unit,
) {
    // Both string comparisons are exact and case-sensitive. For example, a remediation named
    // "select-authenticator-enroll" falls through to ErrorView whatever its type.
    if (remediation.name == "select-authenticator-authenticate") {
        // Any type other than "recover", including null if the model allows it, goes to
        // VerifyView.
        if (remediation.type == "recover") {
            ResetView(uiState, remediation, onHandleRemediation)
        } else {
            VerifyView(uiState, remediation, onHandleRemediation, onLoginComplete)
        }
    } else ErrorView(reinitialize)
}

/**
 * Verification choices for a sign-in. Its back action ends the flow through onLoginComplete rather
 * than submitting a cancel remediation.
 */
@Composable
private fun VerifyView(
    uiState: UiState,
    remediation: Remediation,
    onHandleRemediation: (Remediation, Context) -> Unit,
    onLoginComplete: () -> Unit,
) {
    ScreenScaffold(uiState,
        R.string.verify_mfa,
        backLabel = R.string.login_button_text,
        onBack = onLoginComplete) {
        // Scrolling keeps the second button reachable when the 95dp buttons plus the message
        // exceed the screen height.
        Column(modifier = Modifier
            .fillMaxSize()
            .padding(start = 30.dp,
                top = 25.dp,
                end = 30.dp)
            .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(18.dp),
            horizontalAlignment = Alignment.Start) {
            // LocalContext can only be read during composition, so it is captured here and closed
            // over by the onClick lambdas, which are not composable.
            val context = LocalContext.current

            Text(text = stringResource(R.string.verify_mfa_message),
                modifier = Modifier.fillMaxWidth(),
                color = colorResource(R.color.dark_gray),
                fontSize = 14.sp)

            // Both buttons below share this one form object, so each click marks its own option
            // selected on the same field.
            val authenticatorForm = remediation.getAuthenticatorOptions("authenticator")
            // The phone button needs two matches, a "Phone" option and an "SMS" entry in its
            // methodType sub-field. If either is missing, nothing is drawn for phone, and the
            // Email button or just the message remains.
            authenticatorForm.options.firstOrNull { o -> o.label == "Phone" }?.let { phone ->
                val methodTypeForm = phone.subField("methodType")
                // On click, the authenticator is set to phone before the method is set to SMS.
                // Both happen before onHandleRemediation, so whatever state they set is in place
                // when the remediation is handed over.
                methodTypeForm.options.firstOrNull { o -> o.label == "SMS" }
                    ?.let { sms ->
                        OutlinedButton(onClick = {
                            authenticatorForm.select(phone)
                            methodTypeForm.select(sms)
                            onHandleRemediation(remediation, context)
                        },
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(95.dp),
                            shape = RoundedCornerShape(5.dp),
                            colors = ButtonDefaults.outlinedButtonColors(
                                containerColor = Color.Transparent,
                                contentColor = colorResource(id = R.color.dark_gray)),
                            border = BorderStroke(1.dp,
                                colorResource(id = R.color.dark_blue))) {
                            // Label line above an icon row. The 8dp spacing and the start
                            // alignment match the email button, so the two cards line up.
                            Column(horizontalAlignment = Alignment.Start,
                                verticalArrangement = Arrangement.spacedBy(8.dp)) {
                                Text(text = "Receive a push notification",
                                    modifier = Modifier
                                        .fillMaxWidth(),
                                    fontSize = 14.sp,
                                    color = colorResource(id = R.color.dark_gray))
                                Row(modifier = Modifier.fillMaxWidth(),
                                    verticalAlignment = Alignment.CenterVertically) {
                                    // The same app_name string is used as the content description
                                    // for every icon on this screen.
                                    Image(painterResource(R.drawable.ic_mobile),
                                        stringResource(R.string.app_name),
                                        modifier = Modifier.padding(end = 8.dp))
                                    Text(text = "Push - Mobile Phone O\u269BG",
                                        fontSize = 14.sp,
                                        color = colorResource(id = R.color.dark_gray))
                                }
                            }
                        }
                    }
            }

            // Email has no sub-field, so only the authenticator option is selected. With no
            // "Email" option, no button is drawn.
            authenticatorForm.options.firstOrNull { o -> o.label == "Email" }
                ?.let { email ->
                    OutlinedButton(onClick = {
                        authenticatorForm.select(email)
                        onHandleRemediation(remediation, context)
                    },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(95.dp),
                        shape = RoundedCornerShape(5.dp),
                        colors = ButtonDefaults.outlinedButtonColors(containerColor = Color.Transparent,
                            contentColor = colorResource(id = R.color.dark_gray)),
                        border = BorderStroke(1.dp,
                            colorResource(id = R.color.dark_blue))) {
                        Column(horizontalAlignment = Alignment.Start,
                            verticalArrangement = Arrangement.spacedBy(8.dp)) {
                            Text(text = "Sign in via a verification link",
                                modifier = Modifier
                                    .fillMaxWidth(),
                                fontSize = 14.sp,
                                color = colorResource(id = R.color.dark_gray))
                            Row(modifier = Modifier.fillMaxWidth(),
                                verticalAlignment = Alignment.CenterVertically) {
                                Image(painterResource(R.drawable.ic_email),
                                    stringResource(R.string.app_name),
                                    modifier = Modifier.padding(end = 8.dp))
                                Text(text = "Email - user@mail.example",
                                    fontSize = 14.sp,
                                    color = colorResource(id = R.color.dark_gray))
                            }
                        }
                    }
                }
        }
    }
}

/**
 * Password-recovery choices. Unlike VerifyView, its back action submits a nested cancel
 * remediation instead of leaving the flow.
 */
@Composable
private fun ResetView(
    uiState: UiState,
    remediation: Remediation,
    onHandleRemediation: (Remediation, Context) -> Unit,
) {
    // Read before ScreenScaffold because the onBack lambda below runs outside composition and
    // cannot read LocalContext itself.
    val context = LocalContext.current
    // The title and back label both come from the reset-password strings, so this screen reads as
    // part of the recovery flow.
    ScreenScaffold(uiState,
        R.string.login_help_reset_password_using_txt,
        backLabel = R.string.login_help_reset_password_txt,
        onBack = {
            remediation.remediations.first {
                // The search runs only when back is pressed. It expects a nested remediation named
                // "cancel": first throws NoSuchElementException if none matches, whereas the
                // option lookups below use firstOrNull and just skip the button.
                r: Remediation -> r.name == "cancel"
            }.let {
                // The cancel remediation, not the outer one, is handed over, together with the
                // Context captured above.
                onHandleRemediation(it, context)
            }
        }) {
        Column(modifier = Modifier
            .fillMaxSize()
            .padding(start = 30.dp,
                top = 25.dp,
                end = 30.dp)
            .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(18.dp),
            horizontalAlignment = Alignment.Start) {
            Text(text = stringResource(R.string.login_help_reset_password_method),
                modifier = Modifier.fillMaxWidth(),
                color = colorResource(R.color.dark_gray),
                fontSize = 14.sp)
            // The same label-based lookup as VerifyView, on this remediation's own "authenticator"
            // field.
            val authenticator = remediation.getAuthenticatorOptions("authenticator")
            authenticator.options.firstOrNull { o -> o.label == "Phone" }?.let { phone ->
                val phoneMethodType = phone.subField("methodType")
                // Here the SMS method is selected before the phone authenticator, the reverse of
                // VerifyView. Both still run before the handler call.
                phoneMethodType.options.firstOrNull { o -> o.label == "SMS"
                }?.let { sms ->
                    OutlinedButton(onClick = {
                        phoneMethodType.select(sms)
                        authenticator.select(phone)
                        onHandleRemediation(remediation, context)
                    },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(95.dp),
                        shape = RoundedCornerShape(5.dp),
                        colors = ButtonDefaults.outlinedButtonColors(containerColor = Color.Transparent,
                            contentColor = colorResource(id = R.color.dark_gray)),
                        border = BorderStroke(1.dp,
                            colorResource(id = R.color.dark_blue))) {
                        Column(horizontalAlignment = Alignment.Start,
                            verticalArrangement = Arrangement.spacedBy(8.dp)) {
                            // The caption names both call and SMS, though the click selects only
                            // the "SMS" method option found above.
                            Text(text = "Verify via a phone call OR SMS",
                                modifier = Modifier
                                    .fillMaxWidth(),
                                fontSize = 14.sp,
                                color = colorResource(id = R.color.dark_gray))
                            Row(modifier = Modifier.fillMaxWidth(),
                                verticalAlignment = Alignment.CenterVertically) {
                                Image(painterResource(R.drawable.ic_phone),
                                    stringResource(R.string.app_name),
                                    modifier = Modifier.padding(end = 8.dp))
                                Text(text = "Text or Voice - (555) 555-0100",
                                    fontSize = 14.sp,
                                    color = colorResource(id = R.color.dark_gray))
                            }
                        }
                    }
                }
            }
            // Drawn only when an "Email" option exists. Clicking it submits the outer remediation,
            // not the cancel one used by back.
            authenticator.options.firstOrNull { o -> o.label == "Email" }
                ?.let { email ->
                OutlinedButton(onClick = {
                    authenticator.select(email)
                    onHandleRemediation(remediation, context)
                },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(95.dp),
                    shape = RoundedCornerShape(5.dp),
                    colors = ButtonDefaults.outlinedButtonColors(containerColor = Color.Transparent,
                        contentColor = colorResource(id = R.color.dark_gray)),
                    border = BorderStroke(1.dp,
                        colorResource(id = R.color.dark_blue))) {
                    Column(horizontalAlignment = Alignment.Start,
                        verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        // The same caption, icon and address text as the email button in
                        // VerifyView, so both flows show identical email cards.
                        Text(text = "Sign in via a verification link",
                            modifier = Modifier
                                .fillMaxWidth(),
                            fontSize = 14.sp,
                            color = colorResource(id = R.color.dark_gray))
                        Row(modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically) {
                            Image(painterResource(R.drawable.ic_email),
                                stringResource(R.string.app_name),
                                modifier = Modifier.padding(end = 8.dp))
                            Text(text = "Email - user@mail.example",
                                fontSize = 14.sp,
                                color = colorResource(id = R.color.dark_gray))
                        }
                    }
                }
            }
        }
    }
}
