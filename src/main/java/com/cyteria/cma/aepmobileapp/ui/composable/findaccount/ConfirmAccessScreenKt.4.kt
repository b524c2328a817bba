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
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyteria.cma.aepmobileapp.ui.composable.CMATextField
import com.cyteria.cma.aepmobileapp.ui.composable.LinkItem
import com.cyteria.cma.aepmobileapp.ui.composable.LinkList
import com.cyteria.cma.aepmobileapp.ui.composable.PrimaryButton
import com.cyteria.cma.aepmobileapp.ui.composable.TextLink
import com.cyteria.cma.aepmobileapp.utils.DateUtils
import com.cyteria.customerapp.im.R
import inputformat.DateInputFormat

@Composable
fun DateOfBirthInput(
    onVerify: (data: Map<String, String>, id: String?) -> Unit,
    isOhio: Boolean,
) {
    // rememberSaveable keeps the typed date across configuration changes such as rotation.
    var userInput by rememberSaveable { mutableStateOf("") }
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = R.string.confirm_access_date_of_birth_blurb),
            color = colorResource(id = R.color.dark_gray),
            fontSize = 16.sp,
        )

        val onDobChanged = { q: String ->
            userInput = q
        }

        // DateInputFormat is a VisualTransformation, so it changes only what is displayed and the
        // slashes are never stored. userInput keeps the raw characters, e.g. "01022000" rather
        // than "01/02/2000".
        CMATextField(
            inputValue = userInput, onValueChange = onDobChanged, "mm/dd/yyyy",
            modifier = Modifier
                .fillMaxWidth(.5f)
                .testTag("dobInput"),
            keyboardType = KeyboardType.Number,
            visualTransformation = DateInputFormat(),
            filter = Regex("[^\\d+]")
        )

        // The extra legal text is shown only for Ohio accounts.
        if (isOhio) {
            Text(
                text = stringResource(id = R.string.registration_legal_blurb),
                color = colorResource(id = R.color.icon_gray),
                fontSize = 12.sp,
            )
        }
        // The button is enabled once a single character is entered. DateUtils.formatDate receives
        // whatever raw text is present, and the id argument is always null for this path.
        PrimaryButton(
            textId = R.string.confirm,
            onClick = {
                onVerify(mapOf("dob" to DateUtils.formatDate(userInput)), null);
            },
            enabled = userInput.length > 0,
        )
    }
}

/**
 * Offers bill-amount or date-of-birth verification, with a call link as a fallback for both.
 */
@Composable
private fun DobWithLastBillAmount(
    onVerify: (data: Map<String, String>, id: String?) -> Unit,
    isOhio: Boolean,
) {
    val phoneNumber = stringResource(id = R.string.customer_service_phone_number)
    val context = LocalContext.current
    // Which verification input is currently shown; the link below switches between them.
    var type by rememberSaveable {
        mutableStateOf(VerificationType.billAmount)
    }
    Column(
        modifier = Modifier
            .padding(start = 30.dp, end = 30.dp, bottom = 24.dp)
            .verticalScroll(rememberScrollState())
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        when (type) {
            VerificationType.billAmount -> {
                LastBillAmountInput(onVerify, isOhio)
                // Both branches tag their link "switchType". Only one branch is composed at a
                // time, so the tag stays unique on screen.
                TextLink(
                    R.string.confirm_access_date_of_birth_button_text,
                    { type = VerificationType.dob },
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .testTag("switchType"),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
            VerificationType.dob -> {
                DateOfBirthInput(onVerify, isOhio)
                TextLink(
                    R.string.confirm_access_last_bill_amount_button_text,
                    { type = VerificationType.billAmount },
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .testTag("switchType"),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
            else -> { }
        }
        LinkList(
            preamble = stringResource(id = R.string.registration_confirm_call_dob_bill),
            linkItems = listOf(
                LinkItem(
                    caption = stringResource(R.string.call_us_link),
                    url = "tel:$phoneNumber",
                    click = { url ->
                        val intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
                        context.startActivity(intent)
                    },
                ),
            ),
            fontSize = 12.sp,
        )
    }
}
