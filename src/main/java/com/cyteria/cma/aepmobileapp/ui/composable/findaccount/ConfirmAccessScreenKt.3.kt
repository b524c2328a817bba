package com.cyteria.cma.aepmobileapp.ui.composable.findaccount

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyteria.cma.aepmobileapp.ui.composable.LinkItem
import com.cyteria.cma.aepmobileapp.ui.composable.LinkList
import com.cyteria.cma.aepmobileapp.ui.composable.TextLink
import com.cyteria.customerapp.im.R

/**
 * Lets the customer prove access by SSN or last bill amount, starting on SSN. Both inputs report
 * through the same onVerify callback.
 */
@Composable
private fun SsnWithLastBillAmount(
    onVerify: (info: Map<String, String>, accountInFocus: String) -> Unit,
    isOhio: Boolean,
) {
    val customerServicePhone = stringResource(id = R.string.customer_service_phone_number)
    val context = LocalContext.current
    // rememberSaveable keeps the chosen input across configuration changes, so rotating the device
    // does not reset it to SSN.
    var verificationType by rememberSaveable { mutableStateOf(VerificationType.ssn) }
    // Padding comes before verticalScroll, so the margins stay fixed while the content scrolls
    // inside them.
    val modifier = Modifier
        .padding(start = 30.dp, end = 30.dp, bottom = 24.dp)
        .verticalScroll(rememberScrollState())
        .fillMaxWidth()

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start
    ) {
        when (verificationType) {
            VerificationType.ssn -> {
                SsnInput(onVerify, isOhio)
                // Both toggle links share the "switchType" test tag. Only one is composed at a
                // time, so a test finds the toggle in either mode.
                TextLink(
                    text = R.string.confirm_access_last_bill_amount_button_text,
                    onClick = { verificationType = VerificationType.billAmount },
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .testTag("switchType"),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
            }

            VerificationType.billAmount -> {
                LastBillAmountInput(onVerify, isOhio)
                TextLink(
                    text = R.string.confirm_access_ssn_button_text,
                    onClick = { verificationType = VerificationType.ssn },
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .testTag("switchType"),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
            }

            // This screen only ever sets ssn or billAmount, so this branch is never taken.
            VerificationType.turnOnDate -> {
            }
        }

        // ACTION_DIAL only opens the dialer with the number filled in. It places no call and needs
        // no call permission.
        LinkList(
            template = stringResource(id = R.string.registration_confirm_call_ssn_bill),
            links = listOf(
                LinkItem(
                    text = stringResource(id = R.string.call_us_link),
                    href = "tel:$customerServicePhone",
                    onclick = { href ->
                        val intent = Intent(Intent.ACTION_DIAL, Uri.parse(href))
                        context.startActivity(intent)
                    }
                )
            ),
            fontSize = 12.sp,
        )
    }
}

/**
 * Same layout as SsnWithLastBillAmount, but the alternative to SSN is the turn-on date, and the
 * help text uses the matching template.
 */
@Composable
private fun SsnWithTurnOnDate(
    onVerify: (info: Map<String, String>, accountInFocus: String) -> Unit,
    isOhio: Boolean
) {
    val customerServicePhone = stringResource(id = R.string.customer_service_phone_number)
    val context = LocalContext.current
    // Saved across configuration changes, and it starts on SSN, as in the bill-amount variant.
    var verificationType by rememberSaveable { mutableStateOf(VerificationType.ssn) }
    val modifier = Modifier
        .padding(start = 30.dp, end = 30.dp, bottom = 24.dp)
        .verticalScroll(rememberScrollState())
        .fillMaxWidth()

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start
    ) {
        when (verificationType) {
            VerificationType.ssn -> {
                SsnInput(onVerify, isOhio)

                TextLink(
                    text = R.string.confirm_access_turn_on_date_button_text,
                    onClick = { verificationType = VerificationType.turnOnDate },
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .testTag("switchType"),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
            }

            VerificationType.turnOnDate -> {
                TurnOnDateInput(onVerify, isOhio)

                TextLink(
                    text = R.string.confirm_access_ssn_button_text,
                    onClick = { verificationType = VerificationType.ssn },
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .testTag("switchType"),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
            }

            // This screen only ever sets ssn or turnOnDate, so this branch is never taken.
            VerificationType.billAmount -> {
            }
        }

        // The call link's href is the customer service number from resources with a "tel:" prefix.
        LinkList(
            template = stringResource(id = R.string.registration_confirm_call_ssn_tod),
            links = listOf(
                LinkItem(
                    text = stringResource(id = R.string.call_us_link),
                    href = "tel:$customerServicePhone",
                    onclick = { href ->
                        val intent = Intent(Intent.ACTION_DIAL, Uri.parse(href))
                        context.startActivity(intent)
                    }
                )
            ),
            fontSize = 12.sp,
        )
    }
}
