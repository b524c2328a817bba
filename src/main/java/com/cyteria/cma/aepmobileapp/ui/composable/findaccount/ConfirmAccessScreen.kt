package com.cyteria.cma.aepmobileapp.ui.composable.findaccount

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyteria.cma.aepmobileapp.ui.composable.CMATextField
import com.cyteria.cma.aepmobileapp.ui.composable.LinkItem
import com.cyteria.cma.aepmobileapp.ui.composable.LinkList
import com.cyteria.cma.aepmobileapp.ui.composable.PrimaryButton
import com.cyteria.cma.aepmobileapp.utils.DateUtils
import com.cyteria.customerapp.im.R
import ui.input.TextFieldOptions

@Composable
private fun TurnOnDate(onVerify: (Map<String, String>, turnedOnAction: String?) -> Unit, isOhio: Boolean) {
    val phoneNumber = stringResource(R.string.customer_service_phone_number)
    val context = LocalContext.current

    // Scrolls so the button and link stay reachable on short screens or when the keyboard is open.
    Column(
        modifier = Modifier
            .padding(start = 30.dp, top = 0.dp, end = 30.dp, bottom = 24.dp)
            .verticalScroll(rememberScrollState())
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start
    ) {
        TurnOnDateInput(onVerify, isOhio)
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call, so
        // no call permission is needed.
        LinkList(
            stringResource(R.string.confirm_access_call_us_turn_on_date_blurb),
            listOf(
                LinkItem(
                    stringResource(R.string.call_us_link),
                    "tel:$phoneNumber",
                    onclick = {
                        context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(it)))
                    }
                )
            ),
            fontSize = 12.sp
        )
    }
}

@Composable
fun TurnOnDateInput(
    onVerify: (Map<String, String>, turnedOnAction: String?) -> Unit,
    isOhio: Boolean
) {
    // rememberSaveable keeps the typed digits across configuration changes such as rotation, so
    // the entry is not lost.
    var userInput by rememberSaveable { mutableStateOf("") }
    Column(
        Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            stringResource(R.string.confirm_access_turn_on_date_blurb),
            fontSize = 16.sp,
            color = colorResource(R.color.dark_gray)
        )
        // The label shows the expected format, but the keyboard is numeric, so entries arrive as
        // bare digits.
        CMATextField(
            value = userInput,
            onValueChange = {
                userInput = it
            },
            label = "mm/dd/yyyy",
            modifier = Modifier
                .fillMaxWidth(0.5f)
                .testTag("todInput"),
            keyboardType = KeyboardType.Number,
            textFieldOptions = TextFieldOptions(),
            nonValidCharactersRegex = Regex("[^\\d+]")
        )
        // The extra legal text appears only for Ohio accounts.
        if (isOhio) {
            Text(
                stringResource(R.string.registration_legal_blurb),
                fontSize = 12.sp,
                color = colorResource(R.color.icon_gray)
            )
        }
        // Enabled only when the input is non-empty; the format is not checked here. The raw digits
        // pass through DateUtils.formatDate under the "turnOnDate" key, and turnedOnAction is
        // always null from this screen.
        PrimaryButton(
            R.string.confirm,
            onClick = {
                onVerify(
                    mapOf("turnOnDate" to DateUtils.formatDate(userInput)),
                    null
                )
            },
            enabled = userInput.isNotEmpty()
        )
    }
}
