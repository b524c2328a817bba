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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.platform.testTag
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.driverslicense.UsState
import com.cyteria.cma.aepmobileapp.ui.composable.LinkItem
import com.cyteria.cma.aepmobileapp.ui.composable.LinkList
import com.cyteria.cma.aepmobileapp.ui.composable.TextLink
import com.cyteria.customerapp.im.R

/**
 * Shows one identity check at a time, starting with last bill amount, and a link that swaps to
 * driver's license and back.
 */
@Composable
private fun DriversLicenseWithLastBillAmount(
    onVerify: (Map<String, String>, String) -> Unit,
    isOhio: Boolean,
    usStateList: List<UsState>
) {
    // Read here because stringResource can only be called during composition, not inside the click
    // callback below.
    val callUsLink = stringResource(id = R.string.customer_service_phone_number)
    // Captured during composition; the dial callback runs later, outside composition, where
    // LocalContext cannot be read.
    val context = LocalContext.current
    // rememberSaveable keeps the chosen method when the activity is recreated, so rotating does
    // not reset to bill amount.
    val verificationType =
        rememberSaveable { mutableStateOf<VerificationType>(VerificationType.billAmount) }

    Column(
        modifier = Modifier
            .padding(start = 30.dp, top = 0.dp, end = 30.dp, bottom = 24.dp)
            .verticalScroll(rememberScrollState())
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Only one branch is composed at a time, so the shared "switchType" test tag stays unique
        // on screen.
        when (verificationType.value) {
            VerificationType.driversLicense -> {
                DriversLicenseInput(onVerify, isOhio, usStateList)
                TextLink(
                    resId = R.string.confirm_access_last_bill_amount_button_text,
                    onClick = {
                        verificationType.value = VerificationType.billAmount
                    },
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .testTag("switchType"),
                    fontSize = 15.sp,
                    style = FontWeight.Bold
                )
            }

            VerificationType.billAmount -> {
                LastBillAmountInput(onVerify, isOhio)
                TextLink(
                    resId = R.string.confirm_access_drivers_license_button_text,
                    onClick = {
                        verificationType.value = VerificationType.driversLicense
                    },
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .testTag("switchType"),
                    fontSize = 15.sp,
                    style = FontWeight.Bold
                )
            }

            else -> {}
        }

        // ACTION_DIAL with a tel: URI opens the dialer with the number filled in but does not
        // place the call.
        LinkList(
            text = stringResource(id = R.string.registration_confirm_call_dl_bill),
            links = listOf(
                LinkItem(
                    text = stringResource(id = R.string.call_us_link),
                    uri = "tel:${callUsLink}",
                    onOpenUri = {
                        val callIntent = Intent(Intent.ACTION_DIAL, Uri.parse(it))
                        context.startActivity(callIntent)
                    }
                )
            ),
            fontSize = 12.sp
        )
    }
}

/**
 * Same layout as the bill-amount variant, but pairs driver's license with turn-on date and starts
 * on turn-on date.
 */
@Composable
private fun DriversLicenseWithTurnOnDate(
    onVerify: (Map<String, String>, String) -> Unit,
    isOhio: Boolean,
    usStateList: List<UsState>
) {
    val callUsLink = stringResource(id = R.string.customer_service_phone_number)
    val context = LocalContext.current
    // Saved the same way, so the chosen method outlives recreation.
    val verificationType =
        rememberSaveable { mutableStateOf<VerificationType>(VerificationType.turnOnDate) }

    Column(
        modifier = Modifier
            .padding(start = 30.dp, top = 0.dp, end = 30.dp, bottom = 24.dp)
            .verticalScroll(rememberScrollState())
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Any type other than these two shows no input, only the call-us link.
        when (verificationType.value) {
            VerificationType.driversLicense -> {
                DriversLicenseInput(onVerify, isOhio, usStateList)
                TextLink(
                    resId = R.string.confirm_access_turn_on_date_button_text,
                    onClick = { verificationType.value = VerificationType.turnOnDate },
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .testTag("switchType"),
                    fontSize = 15.sp,
                    style = FontWeight.Bold
                )
            }

            VerificationType.turnOnDate -> {
                TurnOnDateInput(onVerify, isOhio)
                TextLink(
                    resId = R.string.confirm_access_drivers_license_button_text,
                    onClick = { verificationType.value = VerificationType.driversLicense },
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .testTag("switchType"),
                    fontSize = 15.sp,
                    style = FontWeight.Bold
                )
            }

            else -> {}
        }

        // Uses the turn-on-date wording; the dial behaviour matches the bill-amount screen.
        LinkList(
            text = stringResource(R.string.registration_confirm_call_dl_tod),
            links = listOf(
                LinkItem(
                    text = stringResource(id = R.string.call_us_link),
                    uri = "tel:${callUsLink}",
                    onOpenUri = {
                        val callIntent = Intent(Intent.ACTION_DIAL, Uri.parse(it))
                        context.startActivity(callIntent)
                    }
                )
            ),
            fontSize = 12.sp
        )

    }
}
