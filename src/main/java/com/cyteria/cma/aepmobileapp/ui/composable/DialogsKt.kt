/*
 * Compose dialogs shared by the app's screens: a multi-action alert, a progress dialog that cannot
 * be dismissed, one- and two-button alerts built from string resources, and a bottom sheet for
 * entering a security code. showErrorDialog wraps the single-button alert with its own saved
 * visibility flag. Once closed it stays closed through recomposition and configuration change
 * until it leaves composition. Every text comes from a resource id, except the title and message
 * of AlertDialog2, which are plain strings.
 */
package com.cyteria.cma.aepmobileapp.ui.composable

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.cyteria.customerapp.im.R

/**
 * An alert with a title, a body (the message unless a body is given) and one button per action,
 * labelled by the action's string resource, in the map's order; showCancel adds a cancel button
 * that dismisses.
 */
@Composable
fun AlertDialog2(
    onDismissRequest: () -> Unit,
    title: String,
    actions: Map<Int, () -> Unit>,
    message: String = "",
    showCancel: Boolean = true,
    body: @Composable () -> Unit = { Text(message) }
) {
    // All actions go in the confirm slot, stacked in a column aligned to the end, so any number of
    // buttons fit; they follow the map's iteration order.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        title = { Text(title) },
        text = body,
        confirmButton = {
            Column(horizontalAlignment = Alignment.End) {
                // Each button runs only its own action and never calls onDismissRequest, so hiding
                // the dialog after an action is up to the caller.
                actions.forEach { (labelId, action) ->
                    TextButton(onClick = action) { Text(stringResource(labelId)) }
                }
            }
        },
        dismissButton = if (showCancel) {
            { TextButton(onClick = onDismissRequest) { Text(stringResource(R.string.cancel)) } }
        } else null
    )
}

/**
 * A modal progress dialog with the given message; it cannot be dismissed by the user.
 */
@Composable
fun LoadingDialog(@StringRes messageId: Int) {
    // onDismissRequest does nothing and both dismiss properties are off, so neither back nor an
    // outside tap closes it; it goes away only when the caller stops composing it.
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
    ) {
        Row(
            modifier = Modifier.padding(24.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            CircularProgressIndicator(color = colorResource(R.color.brand_blue))
            Text(text = stringResource(messageId), color = colorResource(R.color.dark_gray))
        }
    }
}

/**
 * An error dialog with one button: the button runs errorAction, and both the button and a dismiss
 * run reinitialize. cancelable lets back and outside taps close it.
 */
@Composable
fun showErrorDialog(
    errorAction: () -> Unit,
    @StringRes title: Int,
    @StringRes subtitle: Int,
    @StringRes actionButton: Int,
    cancelable: Boolean,
    reinitialize: () -> Unit
) {
    // rememberSaveable keeps the flag through configuration change, so turning the screen does not
    // bring a closed error back.
    var showDialog by rememberSaveable { mutableStateOf(true) }
    if (showDialog) {
        // The flag is cleared before any callback runs. The button runs errorAction before
        // reinitialize, and a dismiss runs reinitialize alone.
        singleButtonAlertDialog(
            onDismissRequest = {
                showDialog = false
                reinitialize()
            },
            onClick = {
                showDialog = false
                errorAction()
                reinitialize()
            },
            title = title,
            message = subtitle,
            buttonText = actionButton,
            cancelable = cancelable
        )
    }
}

/**
 * Alert with one confirm button; with cancelable false, back and outside taps no longer close it,
 * so only the button does.
 */
@Composable
fun singleButtonAlertDialog(
    onDismissRequest: () -> Unit,
    onClick: () -> Unit,
    @StringRes title: Int,
    @StringRes message: Int,
    @StringRes buttonText: Int,
    cancelable: Boolean = true
) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        title = { Text(stringResource(title)) },
        text = { Text(stringResource(message)) },
        confirmButton = { TextButton(onClick = onClick) { Text(stringResource(buttonText)) } },
        properties = DialogProperties(dismissOnBackPress = cancelable, dismissOnClickOutside = cancelable)
    )
}

/**
 * Alert whose two buttons each have their own callback, separate from onDismissRequest, which back
 * and outside taps call.
 */
@Composable
fun twoButtonAlertDialog(
    onDismissRequest: () -> Unit,
    onClickAction: () -> Unit,
    onClickDismiss: () -> Unit,
    @StringRes title: Int,
    @StringRes message: Int,
    @StringRes dismissButtonText: Int,
    @StringRes actionButtonText: Int
) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        title = { Text(stringResource(title)) },
        text = { Text(stringResource(message)) },
        confirmButton = { TextButton(onClick = onClickAction) { Text(stringResource(actionButtonText)) } },
        dismissButton = { TextButton(onClick = onClickDismiss) { Text(stringResource(dismissButtonText)) } }
    )
}

/**
 * Bottom sheet asking for the account's security code, with the customer service number to call
 * for one. onSubmit receives the entered code; closing the sheet calls onDismiss.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SecurityBottomSheet(
    show: Boolean,
    phoneNumber: String,
    onSubmit: (String) -> Unit,
    onDismiss: () -> Unit
) {
    // Returning before any state is remembered means a hidden sheet keeps no code, so showing it
    // again starts with an empty field.
    if (!show) return
    var code by rememberSaveable { mutableStateOf("") }
    // Swiping the sheet away or tapping outside calls onDismiss, but submitting does not; after
    // onSubmit it is up to the caller to hide the sheet.
    ModalBottomSheet(onDismissRequest = onDismiss) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 30.dp, end = 30.dp, bottom = 40.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Text(
                text = stringResource(R.string.security_code_title),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                color = colorResource(R.color.dark_gray)
            )
            // The phone number fills the message's format argument.
            Text(
                text = stringResource(R.string.security_code_bottomsheet_msg, phoneNumber),
                fontSize = 14.sp,
                color = colorResource(R.color.dark_gray)
            )
            // The title string is reused as the field's placeholder.
            CMATextField(
                value = code,
                onValueChange = { code = it },
                placeholder = R.string.security_code_title,
                keyboardType = KeyboardType.Number
            )
            // Disabled until at least one character is entered, so onSubmit never receives an
            // empty code.
            PrimaryButton(R.string.confirm, onClick = { onSubmit(code) }, enabled = code.isNotEmpty())
        }
    }
}
