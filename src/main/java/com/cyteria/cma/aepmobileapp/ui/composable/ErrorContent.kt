/*
 * Turns an API error state into a Compose alert dialog. ApiErrorDialog matches the error code
 * string and picks one of three private dialog wrappers. Each wrapper keeps its own saveable
 * visibility flag and hides itself once the user dismisses it or presses a button. Known codes get
 * fixed title and message resources, while AUTH-1005 and any unmatched code take their title and
 * message ids from the UiState. Some branches also log an analytics event or run the caller's
 * errorNavigation callback.
 */
package com.cyteria.cma.aepmobileapp.ui.composable

import android.content.Intent
import android.net.Uri
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import analytics.compose.LocalAnalyticsService
import com.cyteria.cma.aepmobileapp.network.UiState
import com.cyteria.customerapp.im.R
import events.FormErrorEvent

@Composable
fun ApiErrorDialog(uiState: UiState.ErrorState, errorNavigation: () -> Unit = {}) {
    // Composition locals can only be read in composable scope, so the context is captured here for
    // the dial lambda in the AUTH-1005 branch to use later on click.
    val context = LocalContext.current
    val analyticsService = LocalAnalyticsService.current

    // Codes are matched as exact strings, and several codes can share one branch, as E0000097 to
    // E0000099 do.
    when (uiState.errorCode) {
        "errors.E0000004" -> {
            TwoButtonErrorDialog(
                title = R.string.invalid_credentials_title,
                message = R.string.invalid_credentials_message,
                dismissButtonTextId = R.string.not_now,
                actionButtonTextId = R.string.yes,
                action = errorNavigation, dismissOnAction = true
            )
        }

        "errors.E0000097",
        "errors.E0000098",
        "errors.E0000099" -> {
            SingleButtonErrorDialog(title = R.string.oops_title, message = R.string.phone_number_error)
        }

        "errors.E0000109" -> {
            SingleButtonErrorDialog(
                title = R.string.oops_title,
                message = R.string.registration_resend_sms_message_error
            )
        }

        "errors.E0000118" -> {
            SingleButtonErrorDialog(
                title = R.string.oops_title,
                message = R.string.registration_resend_email_message_error
            )
        }

        "registration.error.notUniqueWithinOrg" -> {
            // This call sits in the composable body, not in an effect, so it runs each time this
            // branch is composed.
            analyticsService.logEvent(FormErrorEvent(FormErrorEvent.FormErrorType.USER_ID_EXISTS))
            SingleButtonErrorDialog(title = R.string.userid_not_available_title, message = R.string.userid_not_available_msg)
        }

        "password.passwordRequirementsNotMet" -> {
            SingleButtonErrorDialog(
                title = R.string.oops_title,
                message = R.string.password_requirements_error,
                buttonText = R.string.try_again
            )
        }

        "oie.selfservice.reset.password.not.allowed" -> {
            SingleButtonCustomActionErrorDialog(
                title = R.string.oops_title,
                message = R.string.password_reset_api_error,
                errorNavigation
            )
        }

        "api.authn.error.PASSCODE_INVALID" -> {
            SingleButtonErrorDialog(
                title = R.string.oops_title,
                message = R.string.invalid_passcode
            )
        }

        "AUTH-1005" -> {
            // stringResource is composable and can't be called inside the click lambda, so the
            // number is resolved during composition and captured by the dial action.
            val supportPhoneNumber = stringResource(R.string.customer_service_phone_number)
            // For this code the UiState must carry both titleId and messageId; if either is null,
            // the !! throws a NullPointerException during composition.
            TwoButtonErrorDialog(
                title = uiState.titleId!!,
                message = uiState.messageId!!,
                dismissButtonTextId = R.string.try_again,
                actionButtonTextId = R.string.call_us,
                action = {
                    val dialIntent = Intent(Intent.ACTION_DIAL)
                    dialIntent.data = Uri.parse("tel:" + supportPhoneNumber)
                    context.startActivity(dialIntent)
                }
            )
        }

        else -> {
            // Any unlisted code needs both titleId and messageId set, or the !! throws here.
            SingleButtonErrorDialog(title = uiState.titleId!!, message = uiState.messageId!!)
        }
    }
}

@Composable
private fun SingleButtonCustomActionErrorDialog(
    @StringRes title: Int,
    @StringRes message: Int,
    action: () -> Unit,
) {

    // rememberSaveable keeps the flag across configuration changes, so a dialog the user closed
    // stays closed after rotation; it starts true so the dialog shows on first composition.
    var showDialog by rememberSaveable { mutableStateOf(true) }

    if (showDialog) {
        // Dismissing and pressing OK both hide the dialog and run the action, so the navigation
        // happens however the user leaves it.
        singleButtonAlertDialog(
            onDismissRequest = {
                showDialog = false
                action()
            },
            onClick = {
                showDialog = false
                action()
            },
            title = title,
            message = message,
            buttonText = R.string.ok,
            false
        )
    }
}

@Composable
private fun SingleButtonErrorDialog(
    @StringRes title: Int,
    @StringRes message: Int,
    @StringRes buttonText: Int = R.string.ok
) {
    // Here closing only hides the dialog, and no callback is run.
    var showDialog by rememberSaveable { mutableStateOf(true) }

    if (showDialog) {
        singleButtonAlertDialog(
            onDismissRequest = {
                showDialog = false
            },
            onClick = {
                showDialog = false
            },
            title = title,
            message = message,
            buttonText = buttonText
        )
    }
}

@Composable
private fun TwoButtonErrorDialog(
    @StringRes title: Int,
    @StringRes message: Int,
    @StringRes dismissButtonTextId: Int,
    @StringRes actionButtonTextId: Int,
    action: () -> Unit,
    dismissOnAction: Boolean = false
) {
    var showDialog by rememberSaveable { mutableStateOf(true) }

    if (showDialog) {
        twoButtonAlertDialog(
            onDismissRequest = { showDialog = false },
            // The action button closes the dialog only when dismissOnAction is set.
            onClickAction = {
                if (dismissOnAction) {
                    // AUTH-1005 leaves dismissOnAction at its default false, so after Call us
                    // opens the dialer the dialog is still showing when the user comes back;
                    // E0000004 sets it true, so pressing Yes both closes the dialog and navigates.
                    showDialog = false
                }
                action()
            },
            onClickDismiss = { showDialog = false },
            title = title,
            message = message,
            dismissButtonText = dismissButtonTextId,
            actionButtonText = actionButtonTextId
        )
    }
}
