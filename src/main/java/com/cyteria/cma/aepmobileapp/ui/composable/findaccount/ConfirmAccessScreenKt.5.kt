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
 * Lets the user verify with either a turn-on date or a date of birth. Both inputs get the same
 * onVerify and isOhio, so a caller can't tell which one was used except by what onVerify receives.
 */
@Composable
private fun DobWithTurnOnDate(onVerify: (Map<String, String>, String) -> Unit, isOhio: Boolean){
    val callPhoneNumber = stringResource(id = R.string.customer_service_phone_number)
    // The context is captured during composition because LocalContext can't be read inside the
    // click lambda.
    val context = LocalContext.current
    // rememberSaveable keeps the chosen input across recreation, such as rotation, instead of
    // resetting to the turn-on date.
    var type by rememberSaveable { mutableStateOf(VerificationType.turnOnDate) }
    Column(
        modifier = Modifier
            .padding(
                start = 30.dp,
                top = 0.dp,
                end = 30.dp,
                bottom = 24.dp
            )
            .verticalScroll(rememberScrollState())
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Shows one input and a link that switches to the other one
        when (type) {
            VerificationType.turnOnDate -> {
                DriversLicenseInput(onVerify, isOhio)
                // Both toggle links share the "switchType" test tag, so a test finds the switch
                // whichever input is showing.
                TextLink(
                    textResourceId = R.string.confirm_access_date_of_birth_button_text,
                    onClick = { type = VerificationType.dob },
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .testTag("switchType"),
                    textSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
            }

            VerificationType.dob -> {
                dateOfBirthInput(onVerify, isOhio)
                TextLink(
                    textResourceId = R.string.confirm_access_turn_on_date_button_text,
                    onClick = { type = VerificationType.turnOnDate },
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .testTag("switchType"),
                    textSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
            }

            else -> {}
        }
        val callUs = stringResource(id = R.string.registration_confirm_call_dob_tod)
        // ACTION_DIAL only opens the dialer with the number filled in and places no call, so no
        // call permission is needed.
        LinkList(
            text = callUs,
            listOf(
                LinkItem(
                    text = stringResource(id = R.string.call_us_link),
                    href = "tel:$callPhoneNumber",
                    onClick = {
                        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(it)))
                    }
                )
            ),
            fontSize = 12.sp
        )
    }
}
