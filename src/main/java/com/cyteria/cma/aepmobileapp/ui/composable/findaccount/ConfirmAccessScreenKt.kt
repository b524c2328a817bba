/*
 * Builds the account-access confirmation screens in Jetpack Compose, where the user proves
 * ownership with one of two details (SSN, last bill amount, date of birth, turn-on date or
 * driver's license). Each paired screen keeps a saveable VerificationType that picks which input
 * to show, and a text link flips it, so the input shown changes on recomposition. The input
 * composables here keep their own saveable text and, on confirm, call onVerify with a one-entry
 * map and a null second argument. Each paired screen ends with a call-us link that opens the phone
 * dialer, and isOhio adds a legal blurb above each confirm button.
 */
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
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import com.cyteria.cma.aepmobileapp.ui.composable.CMATextField
import com.cyteria.cma.aepmobileapp.utils.DateUtils
import inputformat.DateInputFormat
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.driverslicense.UsState

/**
 * Bill-amount entry: a borderless field, an optional legal blurb and a confirm button wired to
 * onVerify.
 */
@Composable
fun LastBillAmountInput(onVerify: (Map<String, String>, String?) -> Unit, isOhio: Boolean) {
    // rememberSaveable keeps the text across configuration changes, but only while this composable
    // stays in composition. When a parent switches to the other input and back, the field starts
    // empty again.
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
        // KeyboardType.Number only picks the keyboard layout, and onValueChange stores every edit
        // unchanged. The decorationBox draws just the bare inner field, so there is no placeholder
        // or underline.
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
        // The legal blurb sits between the field and the button only when isOhio is true.
        if (isOhio) {
            Text(
                text = stringResource(R.string.registration_legal_blurb),
                color = colorResource(R.color.icon_gray),
                fontSize = 12.sp
            )
        }
        // Enabled for any non-empty text, for example "0" or "12.50". A click sends
        // mapOf("billAmount" to userInput) with a null second argument.
        PrimaryButton(
            R.string.confirm,
            { onVerify(mapOf("billAmount" to userInput), null) },
            enabled = userInput.isNotEmpty()
        )
    }
}

/**
 * Pairs the bill-amount input with the turn-on-date input and starts on bill amount.
 */
@Composable
fun LastBillAmountWithTurnOnDate(onVerify: (Map<String, String>, String?) -> Unit, isOhio: Boolean) {
    // Resolved during composition because stringResource is a composable call and cannot run
    // inside the click lambda below.
    val customerServicePhoneNumber = stringResource(R.string.customer_service_phone_number)
    // Captured here for the same reason: the dial lambda runs outside composition and cannot read
    // LocalContext itself.
    val context = LocalContext.current
    // Saved across configuration changes. Setting it from a link triggers recomposition, which
    // swaps the branch of the when below.
    var type by rememberSaveable { mutableStateOf(VerificationType.billAmount) }
    // Padding comes before verticalScroll, so the 30dp side and 24dp bottom margins stay outside
    // the scrolling content.
    Column(
        modifier = Modifier
            .padding(start = 30.dp, end = 30.dp, bottom = 24.dp)
            .verticalScroll(rememberScrollState())
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        // Shows one verification input and a link that switches to the other one
        when (type) {
            // Any VerificationType value other than the two handled here falls to the empty else
            // branch, and then only the call-us list is shown.
            VerificationType.billAmount -> {
                LastBillAmountInput(onVerify, isOhio)
                // align(CenterHorizontally) centers just this link inside the Column. Both
                // branches use the testTag "switchType", but only one branch is composed at a
                // time, so tests find a single node.
                TextLink(
                    R.string.confirm_access_turn_on_date_button_text,
                    { type = VerificationType.turnOnDate },
                    Modifier
                        .align(Alignment.CenterHorizontally)
                        .testTag("switchType"),
                    15.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            VerificationType.turnOnDate -> {
                TurnOnDateInput(onVerify, isOhio)
                TextLink(
                    R.string.confirm_access_last_bill_amount_button_text,
                    { type = VerificationType.billAmount },
                    Modifier
                        .align(Alignment.CenterHorizontally)
                        .testTag("switchType"),
                    15.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            else -> {}
        }
        // The LinkItem's href is "tel:" plus the phone number string. On click, LinkList passes
        // that href back as it, and it becomes the dial Intent's data.
        LinkList(
            stringResource(R.string.registration_confirm_call_bill_tod),
            listOf(
                LinkItem(stringResource(R.string.call_us_link), "tel:$customerServicePhoneNumber") {
                    // ACTION_DIAL opens the dialer with the number filled in and does not place
                    // the call, so no call permission is needed.
                    context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(it)))
                }
            ),
            fontSize = 12.sp
        )
    }
}

// Entry of the last four SSN digits; the confirm button is enabled once four digits are typed.
@Composable
fun SsnInput(onVerify: (Map<String, String>, String?) -> Unit, isOhio: Boolean) {
    // Held as a MutableState object rather than a delegated var, so reads and writes go through
    // .value.
    val userInput = rememberSaveable { mutableStateOf("") }

    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.confirm_access_ssn_blurb),
            fontSize = 16.sp,
            color = colorResource(id = R.color.dark_gray)
        )
        // The Row takes a third of the width and shows the fixed mask text followed by the field
        // with its underline.
        Row(
            modifier = Modifier.fillMaxWidth(0.33f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Literal mask text for the hidden digits, drawn before the field that takes the last
            // four.
            Text(
                text = "XXX-XX-",
                fontSize = 16.sp,
                color = colorResource(id = R.color.dark_gray)
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // onValueChange drops any edit longer than four characters. With "1234" shown,
                // typing a fifth digit yields "12345", which is ignored, so the field stays
                // "1234". Shorter edits, including deletions, are accepted.
                BasicTextField(
                    value = userInput.value,
                    onValueChange = {
                        if (it.length <= 4) {
                            userInput.value = it
                        }
                    },
                    modifier = Modifier
                        .background(Color.Transparent)
                        .testTag("ssnInput"),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    singleLine = true,
                    cursorBrush = SolidColor(colorResource(id = R.color.brand_blue))
                )
                // A 72dp by 1dp Divider drawn under the field acts as its underline, since the
                // BasicTextField here draws none.
                Divider(
                    modifier = Modifier
                        .width(72.dp)
                        .height(1.dp),
                    color = colorResource(
                        id = R.color.brand_blue
                    )
                )
            }
        }
        if (isOhio) {
            Text(
                text = stringResource(R.string.registration_legal_blurb),
                fontSize = 12.sp,
                color = colorResource(id = R.color.icon_gray)
            )
        }
        // Enabled only at exactly four characters. A click sends mapOf("ssn" to those characters)
        // and null.
        PrimaryButton(
            labelId = R.string.confirm,
            onClick = {
                onVerify.invoke(
                    mapOf("ssn" to userInput.value),
                    null
                )
            },
            enabled = userInput.value.length == 4
        )
    }
}

/**
 * Pairs SSN entry with the bill-amount input and starts on SSN.
 */
@Composable
fun SsnWithLastBillAmount(
    onVerify: (info: Map<String, String>, accountInFocus: String?) -> Unit,
    isOhio: Boolean,
) {
    val customerServicePhone = stringResource(id = R.string.customer_service_phone_number)
    val context = LocalContext.current
    var verificationType by rememberSaveable { mutableStateOf(VerificationType.ssn) }
    // The modifier is built once and handed to the Column, with padding placed outside the scroll
    // area.
    val modifier = Modifier
        .padding(start = 30.dp, end = 30.dp, bottom = 24.dp)
        .verticalScroll(rememberScrollState())
        .fillMaxWidth()

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Only the ssn and billAmount branches show an input. A turnOnDate value, or any other
        // value, shows nothing above the call-us list.
        when (verificationType) {
            VerificationType.ssn -> {
                SsnInput(onVerify, isOhio)
                TextLink(
                    textId = R.string.confirm_access_last_bill_amount_button_text,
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
                    textId = R.string.confirm_access_ssn_button_text,
                    onClick = { verificationType = VerificationType.ssn },
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .testTag("switchType"),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
            }

            VerificationType.turnOnDate -> {
            }

            else -> {}
        }

        // Same dial behavior as the other screens, but the lead-in text resource is the SSN and
        // bill variant.
        LinkList(
            text = stringResource(id = R.string.registration_confirm_call_ssn_bill),
            links = listOf(
                LinkItem(
                    text = stringResource(id = R.string.call_us_link),
                    href = "tel:$customerServicePhone",
                    onClick = { href ->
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
 * Pairs SSN entry with the turn-on-date input and starts on SSN.
 */
@Composable
fun SsnWithTurnOnDate(
    onVerify: (info: Map<String, String>, accountInFocus: String?) -> Unit,
    isOhio: Boolean
) {
    val customerServicePhone = stringResource(id = R.string.customer_service_phone_number)
    val context = LocalContext.current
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
        // Only the ssn and turnOnDate branches show an input. billAmount and any other value
        // render nothing here.
        when (verificationType) {
            VerificationType.ssn -> {
                SsnInput(onVerify, isOhio)

                TextLink(
                    textId = R.string.confirm_access_turn_on_date_button_text,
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
                    textId = R.string.confirm_access_ssn_button_text,
                    onClick = { verificationType = VerificationType.ssn },
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .testTag("switchType"),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
            }

            VerificationType.billAmount -> {
            }

            else -> {}
        }

        // The call-us text uses the SSN and turn-on-date resource, and the link dials the customer
        // service number the same way.
        LinkList(
            text = stringResource(id = R.string.registration_confirm_call_ssn_tod),
            links = listOf(
                LinkItem(
                    text = stringResource(id = R.string.call_us_link),
                    href = "tel:$customerServicePhone",
                    onClick = { href ->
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
 * Date-of-birth entry built on CMATextField. Unlike SsnInput, it puts no length limit on the text
 * here.
 */
@Composable
fun DateOfBirthInput(
    onVerify: (data: Map<String, String>, id: String?) -> Unit,
    isOhio: Boolean,
) {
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

        // Stores every value CMATextField reports, with no check in this composable.
        val onDobChanged = { q: String ->
            userInput = q
        }

        // The regex matches any single character that is neither a digit nor '+'. How the field
        // applies it and the DateInputFormat transformation is decided inside CMATextField.
        CMATextField(
            value = userInput, onValueChange = onDobChanged, placeholder = "mm/dd/yyyy",
            modifier = Modifier
                .fillMaxWidth(.5f)
                .testTag("dobInput"),
            keyboardType = KeyboardType.Number,
            transformation = DateInputFormat(),
            replacePattern = Regex("[^\\d+]")
        )

        if (isOhio) {
            Text(
                text = stringResource(id = R.string.registration_legal_blurb),
                color = colorResource(id = R.color.icon_gray),
                fontSize = 12.sp,
            )
        }
        // Enabled as soon as one character is present, so partial input can be sent. The stored
        // text is passed through DateUtils.formatDate only at click time and sent under "dob" with
        // a null second argument.
        PrimaryButton(
            labelId = R.string.confirm,
            onClick = {
                onVerify(mapOf("dob" to DateUtils.formatDate(userInput)), null);
            },
            enabled = userInput.length > 0,
        )
    }
}

/**
 * Pairs the bill-amount input with date of birth and starts on bill amount.
 */
@Composable
fun DobWithLastBillAmount(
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
        // Only the billAmount and dob branches show an input. Any other value renders nothing
        // above the call-us list.
        when (type) {
            VerificationType.billAmount -> {
                LastBillAmountInput(onVerify, isOhio)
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
        // The dial lambda receives the link's "tel:" href as url and opens the dialer through the
        // context captured above.
        LinkList(
            text = stringResource(id = R.string.registration_confirm_call_dob_bill),
            links = listOf(
                LinkItem(
                    text = stringResource(R.string.call_us_link),
                    href = "tel:$phoneNumber",
                    onClick = { url ->
                        val intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
                        context.startActivity(intent)
                    },
                ),
            ),
            fontSize = 12.sp,
        )
    }
}

/**
 * Pairs the turn-on-date input with date of birth and starts on turn-on date.
 */
@Composable
fun DobWithTurnOnDate(onVerify: (Map<String, String>, String?) -> Unit, isOhio: Boolean){
    val callPhoneNumber = stringResource(id = R.string.customer_service_phone_number)
    val context = LocalContext.current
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
            // Each branch shows one input and a link to the other, all under the same "switchType"
            // tag.
            VerificationType.turnOnDate -> {
                TurnOnDateInput(onVerify, isOhio)
                TextLink(
                    textId = R.string.confirm_access_date_of_birth_button_text,
                    onClick = { type = VerificationType.dob },
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .testTag("switchType"),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
            }

            VerificationType.dob -> {
                DateOfBirthInput(onVerify, isOhio)
                TextLink(
                    textId = R.string.confirm_access_turn_on_date_button_text,
                    onClick = { type = VerificationType.turnOnDate },
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .testTag("switchType"),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
            }

            else -> {}
        }
        // The call-us text is resolved in the Column body before LinkList, because stringResource
        // must run during composition.
        val callUs = stringResource(id = R.string.registration_confirm_call_dob_tod)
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

/**
 * Pairs a driver's-license input with the bill-amount input, starting on bill amount rather than
 * the license. usStateList is only forwarded to DriversLicenseInput.
 */
@Composable
fun DriversLicenseWithLastBillAmount(
    onVerify: (Map<String, String>, String?) -> Unit,
    isOhio: Boolean,
    usStateList: List<UsState>
) {
    val callUsLink = stringResource(id = R.string.customer_service_phone_number)
    val context = LocalContext.current
    // The type argument is given explicitly, and the MutableState is kept unwrapped, so the when
    // below and the link lambdas use .value.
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
        // Only the driversLicense and billAmount branches show an input. Any other value renders
        // only the call-us list.
        when (verificationType.value) {
            VerificationType.driversLicense -> {
                DriversLicenseInput(onVerify, isOhio, usStateList)
                TextLink(
                    textId = R.string.confirm_access_last_bill_amount_button_text,
                    onClick = {
                        verificationType.value = VerificationType.billAmount
                    },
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
                    textId = R.string.confirm_access_drivers_license_button_text,
                    onClick = {
                        verificationType.value = VerificationType.driversLicense
                    },
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .testTag("switchType"),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
            }

            else -> {}
        }

        // Uses the driver's-license and bill text resource. The dial intent is built from the href
        // passed back to the click lambda.
        LinkList(
            text = stringResource(id = R.string.registration_confirm_call_dl_bill),
            links = listOf(
                LinkItem(
                    text = stringResource(id = R.string.call_us_link),
                    href = "tel:${callUsLink}",
                    onClick = {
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
 * Pairs a driver's-license input with the turn-on-date input, starting on turn-on date.
 * usStateList is only forwarded to DriversLicenseInput.
 */
@Composable
fun DriversLicenseWithTurnOnDate(
    onVerify: (Map<String, String>, String?) -> Unit,
    isOhio: Boolean,
    usStateList: List<UsState>
) {
    val callUsLink = stringResource(id = R.string.customer_service_phone_number)
    val context = LocalContext.current
    // Saved across configuration changes and read and written through .value, like the bill-amount
    // variant above.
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
        // Only the driversLicense and turnOnDate branches show an input. Any other value falls to
        // the empty else branch.
        when (verificationType.value) {
            VerificationType.driversLicense -> {
                DriversLicenseInput(onVerify, isOhio, usStateList)
                TextLink(
                    textId = R.string.confirm_access_turn_on_date_button_text,
                    onClick = { verificationType.value = VerificationType.turnOnDate },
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
                    textId = R.string.confirm_access_drivers_license_button_text,
                    onClick = { verificationType.value = VerificationType.driversLicense },
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .testTag("switchType"),
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
            }

            else -> {}
        }

        // Uses the driver's-license and turn-on-date text resource, with the same dialer behavior
        // as the other screens.
        LinkList(
            text = stringResource(R.string.registration_confirm_call_dl_tod),
            links = listOf(
                LinkItem(
                    text = stringResource(id = R.string.call_us_link),
                    href = "tel:${callUsLink}",
                    onClick = {
                        val callIntent = Intent(Intent.ACTION_DIAL, Uri.parse(it))
                        context.startActivity(callIntent)
                    }
                )
            ),
            fontSize = 12.sp
        )

    }
}
