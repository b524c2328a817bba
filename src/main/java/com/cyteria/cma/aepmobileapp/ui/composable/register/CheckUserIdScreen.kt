/*
 * Shows the first of six registration steps, where the user types an email address that is checked
 * on every edit and handed to onContinue only while it is valid. The text and its validity live in
 * rememberSaveable state, so they survive configuration changes. The uiState and the back, dispose
 * and next-step callbacks are passed to ScreenScaffold. When uiState is a FailureState, a dialog
 * over the screen offers to try again, go to log in, or open the login help activity.
 */
package com.cyteria.cma.aepmobileapp.ui.composable.register

import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyteria.cma.aepmobileapp.loginhelp.LoginHelpActivityQtn
import com.cyteria.cma.aepmobileapp.network.UiState
import com.cyteria.cma.aepmobileapp.ui.composable.AlertDialog2
import com.cyteria.cma.aepmobileapp.ui.composable.CMATextField
import com.cyteria.cma.aepmobileapp.ui.composable.LinkItem
import com.cyteria.cma.aepmobileapp.ui.composable.LinkList
import com.cyteria.cma.aepmobileapp.ui.composable.PrimaryButton
import com.cyteria.cma.aepmobileapp.ui.composable.ScreenScaffold
import com.cyteria.customerapp.im.R
import events.ScaffoldConfig
import ui.input.isEmailAddress

@Suppress("ktlint:standard:function-naming")
@Composable
fun CheckUserIdScreen(
    uiState: UiState,
    onBackPressed: () -> Unit,
    onContinue: (String) -> Unit,
    onNavigateToNextStep: () -> Unit,
    onDispose: () -> Unit,
) {
    val uriHandler = LocalUriHandler.current
    val context = LocalContext.current

    var emailAddress by rememberSaveable { mutableStateOf("") }
    // Both values start out empty or false, so the field shows its error and Continue stays
    // disabled until an edit produces a valid address.
    var emailValid by rememberSaveable { mutableStateOf(false) }

    val config = ScaffoldConfig()

    // onNavigateToNextStep is passed only to the scaffold. The Continue button below never calls
    // it; it only reports the address through onContinue.
    ScreenScaffold(
        uiState = uiState,
        title = R.string.registration_header,
        step = 1,
        steps = 6,
        stepDescription = R.string.registration,
        onBack = onBackPressed,
        onDispose = onDispose,
        onNavigateToNextStep = onNavigateToNextStep,
        config = config,
    ) {
        // Padding comes before verticalScroll, so the 30dp side margins and 50dp bottom margin
        // frame the scrolling area instead of scrolling with the content.
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(start = 30.dp, top = 0.dp, end = 30.dp, bottom = 50.dp)
                    .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(20.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // The link target is the base website string with the service path appended. Opening
            // it is left to LinkClickHandler, built from the platform URI handler.
            LinkList(
                text = stringResource(R.string.registration_email_desc),
                links =
                    listOf(
                        LinkItem(
                            text = stringResource(R.string.registration_start_service_link),
                            href =
                                stringResource(R.string.base_website) +
                                    stringResource(R.string.registration_start_service_url),
                            onClick = LinkClickHandler(uriHandler),
                        ),
                    ),
            )
            Text(
                text = stringResource(R.string.registration_email_header),
                modifier = Modifier.fillMaxWidth(),
                color = colorResource(R.color.dark_gray),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            )
            // Validity is recomputed from the new text on every change, so emailValid always
            // matches emailAddress. Because isError is its negation, an empty field is flagged
            // from the first frame.
            CMATextField(
                value = emailAddress,
                onValueChange = {
                    emailAddress = it
                    emailValid = isEmailAddress(it)
                },
                placeholder = R.string.registration_email_hint,
                isError = !emailValid,
                errorTextResourceId = R.string.registration_email_invalid,
            )
            Text(
                text = stringResource(R.string.registration_email_footer),
                modifier = Modifier.fillMaxWidth(),
                color = colorResource(R.color.icon_gray),
                fontSize = 16.sp,
            )
            Spacer(modifier = Modifier.weight(1f))
            // Both help links pass an empty href, so what they do comes only from their onClick
            // actions, built with the current context.
            LinkList(
                text = stringResource(R.string.registration_email_help),
                links =
                    listOf(
                        LinkItem(
                            text = stringResource(R.string.registration_email_help_reset),
                            href = "",
                            onClick = ResetPasswordAction(context),
                        ),
                        LinkItem(
                            text = stringResource(R.string.registration_email_help_retrieve),
                            href = "",
                            onClick = RetrieveUserIdAction(context),
                        ),
                    ),
            )
            // The address is sent exactly as typed, with no trimming or other change.
            PrimaryButton(
                R.string.continue_button,
                onClick = { onContinue(emailAddress) },
                enabled = emailValid,
            )
        }
    }

    // Only FailureState adds anything here. Every other state relies on whatever ScreenScaffold
    // does with uiState.
    when (uiState) {
        is UiState.FailureState -> {
            // This state belongs to the failure branch. Once the dialog is dismissed it stays
            // hidden, even across recreation, while uiState remains a failure. When uiState leaves
            // the failure branch the state is dropped, so a later FailureState shows the dialog
            // again.
            var showDialog by rememberSaveable { mutableStateOf(true) }

            val dismissDialog = {
                showDialog = false
            }

            // The message is formatted with the address currently in the field, not the one that
            // was submitted.
            val message =
                stringResource(
                    R.string.registration_email_already_registered_message,
                    emailAddress,
                )

            if (showDialog) {
                // mapOf keeps insertion order, so the actions come out as try again, log in, help.
                // Try again only hides the dialog and does not resubmit. Log in calls
                // onBackPressed without hiding the dialog first.
                val dialogActions =
                    mapOf(
                        R.string.try_again to dismissDialog,
                        R.string.log_in to onBackPressed,
                        R.string.registration_email_already_registered_help to {
                            // The dialog is hidden before the help activity starts, so it stays
                            // closed if the user comes back while the failure state remains.
                            dismissDialog()
                            context.startActivity(
                                Intent(
                                    context,
                                    LoginHelpActivityQtn::class.java,
                                ),
                            )
                        },
                    )
                // Dismissing from outside behaves exactly like try again, and no separate cancel
                // action is shown.
                AlertDialog2(
                    onDismissRequest = dismissDialog,
                    title = stringResource(R.string.registration_email_already_registered_title),
                    message = message,
                    actions = dialogActions,
                    showCancel = false,
                )
            }
        }
        else -> {}
    }
}
