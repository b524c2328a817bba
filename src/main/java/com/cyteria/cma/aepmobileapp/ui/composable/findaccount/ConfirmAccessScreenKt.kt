package com.cyteria.cma.aepmobileapp.ui.composable.findaccount

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyteria.cma.aepmobileapp.ui.composable.LinkItem
import com.cyteria.cma.aepmobileapp.ui.composable.LinkList
import com.cyteria.cma.aepmobileapp.ui.composable.PrimaryButton
import com.cyteria.cma.aepmobileapp.ui.composable.TextLink
import com.cyteria.customerapp.im.R

@Composable
fun LastBillAmountInput(onVerify: (Map<String, String>, String?) -> Unit, isOhio: Boolean) {
    // rememberSaveable keeps the typed amount across configuration changes; starting empty keeps
    // Confirm disabled.
    var userInput by rememberSaveable { mutableStateOf("") }
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        Text(
            text = stringResource(R.string.confirm_access_last_bill_amount_blurb),
            color = colorResource(R.color.dark_gray),
            fontSize = 16.sp
        )
        // KeyboardType.Number only picks the soft keyboard layout; it does not filter what
        // onValueChange receives.
        BasicTextField(
            value = userInput,
            onValueChange = { userInput = it },
            modifier = Modifier
                .background(Color.Transparent)
                .fillMaxWidth(0.5f)
                .testTag("billAmountInput"),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            singleLine = true,
            cursorBrush = SolidColor(colorResource(R.color.brand_blue)),
            decorationBox = { innerTextField -> innerTextField() }
        )
        // The legal blurb is shown only when isOhio is true.
        if (isOhio) {
            Text(
                text = stringResource(R.string.registration_legal_blurb),
                color = colorResource(R.color.icon_gray),
                fontSize = 12.sp
            )
        }
        // Sends the raw text under the key "billAmount" with a null second argument. Only
        // emptiness is checked, so any non-empty text enables the button.
        PrimaryButton(
            R.string.confirm,
            { onVerify(mapOf("billAmount" to userInput), null) },
            enabled = userInput.isNotEmpty()
        )
    }
}

@Composable
private fun LastBillAmountWithTurnOnDate(onVerify: (Map<String, String>, String?) -> Unit, isOhio: Boolean) {
    val customerServicePhoneNumber = stringResource(R.string.customer_service_phone_number)
    val context = LocalContext.current
    // Saved so the chosen input survives recreation; the screen always opens on the bill amount
    // input.
    var type by rememberSaveable { mutableStateOf(ConfirmAccessType.billAmount) }
    Column(
        modifier = Modifier
            .padding(start = 30.dp, end = 30.dp, bottom = 24.dp)
            .verticalScroll(rememberScrollState())
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        // Shows one verification input and a link that switches to the other one
        when (type) {
            ConfirmAccessType.billAmount -> {
                // Both inputs report through the same onVerify, so the caller tells them apart by
                // the map key.
                LastBillAmountInput(onVerify, isOhio)
                // Both switch links share the "switchType" test tag, which works because only one
                // branch is composed at a time.
                TextLink(
                    R.string.confirm_access_turn_on_date_button_text,
                    { type = ConfirmAccessType.turnOnDate },
                    Modifier
                        .align(Alignment.CenterHorizontally)
                        .testTag("switchType"),
                    15.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            ConfirmAccessType.turnOnDate -> {
                TurnOnDateInput(onVerify, isOhio)
                TextLink(
                    R.string.confirm_access_last_bill_amount_button_text,
                    { type = ConfirmAccessType.billAmount },
                    Modifier
                        .align(Alignment.CenterHorizontally)
                        .testTag("switchType"),
                    15.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            else -> {}
        }
        LinkList(
            stringResource(R.string.registration_confirm_call_bill_tod),
            listOf(
                LinkItem(stringResource(R.string.call_us_link), "tel:$customerServicePhoneNumber") {
                    // ACTION_DIAL only opens the dialer with the number filled in, so no call
                    // permission is needed.
                    context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(it)))
                }
            ),
            fontSize = 12.sp
        )
    }
}
