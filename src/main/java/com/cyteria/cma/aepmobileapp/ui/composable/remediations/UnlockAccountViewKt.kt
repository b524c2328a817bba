/*
 * Renders the account-unlock step of a remediation flow as a Compose screen. Loading and error
 * dialogs come from uiState and are drawn alongside the content. An "unlock-account" remediation
 * is passed to onHandleRemediation once. A "select-authenticator-unlock-account" remediation first
 * lets the user pick Email or Phone/SMS, then asks for a user ID and submits it through the
 * remediation's "identifier" field. A saveable optionSelected flag switches between the picker and
 * the user ID form. Back either clears that flag or hands off the first nested remediation and
 * pops navigation. Any other type shows ErrorView with reinitialize.
 */
package com.cyteria.cma.aepmobileapp.ui.composable.remediations

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cyteria.cma.aepmobileapp.okta.service.model.Remediation
import com.cyteria.cma.aepmobileapp.network.UiState
import com.cyteria.cma.aepmobileapp.ui.composable.ApiErrorDialog
import com.cyteria.cma.aepmobileapp.ui.composable.CMATextField
import com.cyteria.cma.aepmobileapp.ui.composable.LinkItem
import com.cyteria.cma.aepmobileapp.ui.composable.LinkList
import com.cyteria.cma.aepmobileapp.ui.composable.LoadingDialog
import com.cyteria.cma.aepmobileapp.ui.composable.PrimaryButton
import com.cyteria.cma.aepmobileapp.ui.composable.ScreenScaffold
import com.cyteria.customerapp.im.R

/**
 * uiState only chooses the overlay dialog. The remediation's type chooses the screen body.
 * onHandleRemediation always receives the composition's Context together with the remediation
 * being handled.
 */
@Composable
fun UnlockAccountView(
    uiState: UiState,
    remediation: Remediation,
    popNavigation: () -> Unit,
    onHandleRemediation: (Remediation, Context) -> Unit,
    reinitialize: () -> Unit
) {
    // Read during composition so the back, continue and dial lambdas below can use it later.
    // Composition locals cannot be read inside those callbacks.
    val context = LocalContext.current
    // The dialogs are composed next to the screen below, not instead of it, so the form stays in
    // place under a loading or error dialog. Other states add nothing.
    when (uiState) {
        is UiState.LoadingState -> LoadingDialog(
            uiState.messageId
        )

        is UiState.ErrorState -> {
            ApiErrorDialog(uiState = uiState)
        }

        else -> {}
    }

    // Only these two type strings are accepted. For example, a remediation typed "identify" goes
    // to ErrorView, which gets reinitialize to restart the flow.
    if (remediation.type != "unlock-account" && remediation.type != "select-authenticator-unlock-account") {
        ErrorView(reinitialize)
    } else {
        // False shows the picker, true shows the user ID form. rememberSaveable keeps the current
        // step across configuration changes.
        var optionSelected by rememberSaveable { mutableStateOf(false) }
        ScreenScaffold(
            title = R.string.login_help_unlock_account_header,
            backLabel = R.string.login_help_toolbar,
            onBack = {
                if (!optionSelected) {
                    // Back from the picker assumes at least one nested remediation. The first one
                    // is handled before popNavigation leaves the screen.
                    onHandleRemediation(remediation.remediations[0], context)
                    popNavigation()
                } else {
                    // Back from the user ID form returns to the picker instead of leaving. The
                    // choice already made in authenticatorOptions is not cleared here.
                    optionSelected = false
                }
            }

        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 30.dp, top = 0.dp, end = 30.dp, bottom = 0.dp)
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.spacedBy(18.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // LaunchedEffect keyed on Unit submits once when this enters composition.
                // Recompositions from uiState changes do not resubmit.
                if (remediation.type == "unlock-account") {
                    LaunchedEffect(Unit) {
                        onHandleRemediation(remediation, context)
                    }
                } else {
                    val authenticatorOptions =
                        remediation.getAuthenticatorOptions("authenticator")
                    // Each button below appears only if the server offers the matching option, so
                    // the picker can show zero, one or two buttons.
                    if (!optionSelected) {
                        Text(
                            modifier = Modifier.padding(top = 18.dp),
                            fontSize = 14.sp,
                            color = colorResource(R.color.dark_gray),
                            text = stringResource(R.string.login_help_unlock_account_method_message)
                        )

                        // email option button
                        authenticatorOptions.options.find { it.type == "Email" }
                            ?.let { option ->
                                OutlinedButton(
                                    onClick = {
                                        optionSelected = true
                                        authenticatorOptions.select(option)
                                    },
                                    shape = RoundedCornerShape(5.dp),
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(95.dp),
                                    border = BorderStroke(
                                        1.dp,
                                        colorResource(R.color.dark_blue)
                                    ),
                                    colors = ButtonDefaults.outlinedButtonColors(
                                        containerColor = Color.Transparent,
                                        contentColor = colorResource(R.color.dark_gray),
                                    )
                                ) {
                                    // The button's inner content comes from
                                    // SelectAuthenticatorAuthenticateSingletons.lambda2, composed
                                    // in this RowScope.
                                    SelectAuthenticatorAuthenticateSingletons.lambda2(this)
                                }
                            }

                        // phone option button
                        authenticatorOptions.options.find { it.type == "Phone" }
                            ?.let { option ->
                                val methodTypeOptions = option.subField("methodType")
                                // sms option
                                methodTypeOptions.options.find { it.type == "SMS" }?.let {
                                    // Shown only when Phone offers an "SMS" method type. The click
                                    // selects Phone at the outer level and SMS at the methodType
                                    // level, so the form can find both.
                                    OutlinedButton(
                                        onClick = {
                                            optionSelected = true
                                            authenticatorOptions.select(option)
                                            methodTypeOptions.select(it)
                                        },
                                        shape = RoundedCornerShape(5.dp),
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .height(95.dp),
                                        border = BorderStroke(
                                            1.dp,
                                            colorResource(R.color.dark_blue)
                                        ),
                                        colors = ButtonDefaults.outlinedButtonColors(
                                            containerColor = Color.Transparent,
                                            contentColor = colorResource(R.color.dark_gray),
                                        )
                                    ) {
                                        // The inner content comes from
                                        // SelectAuthenticatorAuthenticateSingletons.lambda1, as
                                        // with the email button.
                                        SelectAuthenticatorAuthenticateSingletons.lambda1(this)
                                    }

                                }
                            }
                    } else {
                        // Both values start empty/false, so Continue is disabled and the field
                        // shows an error until the user types something non-blank.
                        var userId by rememberSaveable { mutableStateOf("") }
                        var userIdValid by rememberSaveable { mutableStateOf(false) }
                        // The number is read from resources and reused below to build the tel:
                        // link.
                        val callNumber = stringResource(R.string.customer_service_phone_number)

                        Text(
                            modifier = Modifier.padding(top = 18.dp),
                            fontSize = 14.sp,
                            color = colorResource(R.color.dark_gray),
                            text = stringResource(R.string.login_help_unlock_account_user_id_message)
                        )

                        // Validity is recomputed on every edit and means only non-blank. For
                        // example, "   " stays invalid, while " ab " is valid and submitted
                        // unchanged.
                        CMATextField(
                            value = userId,
                            onValueChange = { value ->
                                userId = value
                                userIdValid = userId.isNotBlank()
                            },
                            placeholder = R.string.login_help_user_id_hint,
                            isError = !userIdValid
                        )

                        // The typed ID is written into the remediation's "identifier" field before
                        // the whole remediation is handed to onHandleRemediation. The button is
                        // enabled only while userIdValid is true.
                        PrimaryButton(
                            labelId = R.string.continue_button,
                            onClick = {
                                remediation.findField("identifier").value = userId
                                onHandleRemediation(remediation, context)
                            },
                            enabled = userIdValid
                        )

                        // The message follows what the picker selected. Email gives the email
                        // text. Phone gives the SMS or voice text depending on its methodType
                        // choice. Anything else gives the unknown text.
                        val selectedOption = authenticatorOptions.selected
                        val messageId = when (selectedOption?.type) {
                            "Phone" -> {
                                // The Phone option is looked up again here because the picker's
                                // local option variables are not in scope in this branch.
                                val methodTypeOptions = authenticatorOptions
                                    .options.find { it.type == "Phone" }
                                    ?.subField("methodType")
                                // "Voice call" has no button in the picker, but this still maps it
                                // to the voice message if that method type is already selected. A
                                // missing option or missing selection falls to the unknown
                                // message.
                                when (methodTypeOptions?.selected?.type) {
                                    "SMS" -> R.string.login_help_unlock_account_message_sms
                                    "Voice call" -> R.string.login_help_unlock_account_message_voice
                                    else -> R.string.login_help_unlock_account_message_unknown
                                }
                            }

                            "Email" -> R.string.login_help_unlock_account_message_email

                            else -> R.string.login_help_unlock_account_message_unknown
                        }
                        // A single "call us" link is attached to the message. Its target is "tel:"
                        // followed by the resource number, which is passed to the click lambda as
                        // link.
                        LinkList(
                            text = stringResource(messageId),
                            links = listOf(
                                LinkItem(
                                    stringResource(R.string.call_us_link),
                                    "tel:$callNumber"
                                ) { link ->
                                    val intent =
                                        Intent(
                                            Intent.ACTION_DIAL,
                                            Uri.parse(link)
                                        )
                                    // ACTION_DIAL opens the dialer with the number filled in but
                                    // does not place the call. It starts from the composition's
                                    // Context.
                                    context.startActivity(intent)
                                }
                            ),
                            fontSize = 14.sp
                        )
                    }
                }
            }
        }
    }
}
