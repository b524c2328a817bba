/*
 * Builds the account-access confirmation step of registration. ConfirmAccessScreen picks an input
 * form from the selected account's verification type and hands each form a wrapped onVerify. The
 * wrapper stores the submitted field map in saveable state before passing it on. When uiState
 * turns into a failure, a security bottom sheet opens, and the code typed there goes back through
 * the original onVerify together with that stored map. The turn-on-date and driver's-license forms
 * defined here submit a map of field keys to values with a null second argument, and they keep
 * typed text in rememberSaveable so it survives recreation.
 */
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
import androidx.compose.runtime.saveable.mapSaver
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
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.remember
import com.cyteria.cma.aepmobileapp.network.UiState
import com.cyteria.cma.aepmobileapp.network.account.ConfirmAccessInput
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.AccountVerificationType
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.ConfirmAccessScreenConfig
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.driverslicense.UsState
import com.cyteria.cma.aepmobileapp.ui.composable.ScreenScaffold
import com.cyteria.cma.aepmobileapp.ui.composable.SecurityBottomSheet
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.TextField
import androidx.compose.ui.graphics.Color
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.driverslicense.UsStateSaver
import com.cyteria.cma.aepmobileapp.ui.composable.InputTextField
import com.cyteria.cma.aepmobileapp.ui.composable.TextFieldStyles

/**
 * Places the turn-on-date form above a call-us link, padded 30dp at the sides and scrollable when
 * the content is taller than the screen.
 */
@Composable
private fun TurnOnDate(onVerify: (Map<String, String>, turnedOnAction: String?) -> Unit, isOhio: Boolean) {
    val phoneNumber = stringResource(R.string.customer_service_phone_number)
    // Read during composition because the link's onClick runs later, outside composition, where
    // LocalContext cannot be read.
    val context = LocalContext.current

    Column(
        modifier = Modifier
            .padding(start = 30.dp, top = 0.dp, end = 30.dp, bottom = 24.dp)
            .verticalScroll(rememberScrollState())
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start
    ) {
        TurnOnDateInput(onVerify, isOhio)
        // The link target is "tel:" plus the customer service number; clicking it parses that URI
        // and fires ACTION_DIAL, which opens the dialer with the number filled in rather than
        // placing the call.
        LinkList(
            stringResource(R.string.confirm_access_call_us_turn_on_date_blurb),
            listOf(
                LinkItem(
                    stringResource(R.string.call_us_link),
                    "tel:$phoneNumber",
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
 * Collects a single turn-on date and submits it as one map entry; it is public so other forms can
 * reuse it with the same onVerify contract.
 */
@Composable
fun TurnOnDateInput(
    onVerify: (Map<String, String>, turnedOnAction: String?) -> Unit,
    isOhio: Boolean
) {
    // Starts empty, so the Confirm button below starts disabled until something is typed.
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
        // The pattern matches any character that is neither a digit nor a plus sign; the number
        // keyboard plus this pattern shape what reaches userInput.
        CMATextField(
            value = userInput,
            onValueChange = {
                userInput = it
            },
            placeholder = "mm/dd/yyyy",
            modifier = Modifier
                .fillMaxWidth(0.5f)
                .testTag("todInput"),
            keyboardType = KeyboardType.Number,
            replacePattern = Regex("[^\\d+]")
        )
        // The legal blurb appears only for Ohio accounts, the same rule DriversLicenseInput uses.
        if (isOhio) {
            Text(
                stringResource(R.string.registration_legal_blurb),
                fontSize = 12.sp,
                color = colorResource(R.color.icon_gray)
            )
        }
        // Sends the raw text through DateUtils.formatDate under "turnOnDate"; the null second
        // argument marks a plain submit, while the security sheet sends its code in that slot
        // instead.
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

/**
 * Hosts step 4 of 6 of registration: picks the verification form, records what it submits, and
 * drives the security-code sheet from uiState.
 */
@Composable
fun ConfirmAccessScreen(
    uiState: UiState,
    onBackPressed: () -> Unit,
    selectedAccount: ConfirmAccessInput,
    usStateList: List<UsState>,
    onVerify: (Map<String, String>, String?) -> Unit,
    onNavigateToNextStep: () -> Unit,
    onDispose: () -> Unit
) {
    // Last submitted verification inputs, resent together with the security code; kept across
    // recreation like the sheet that resends them
    val inputMap = rememberSaveable(saver = mapSaver(
        save = { it.toMap() },
        restore = { saved -> mutableStateMapOf<String, String>().apply { saved.forEach { (key, value) -> put(key, value as String) } } }
    )) {
        // Empty until a form submits; this is the map the security sheet resends.
        mutableStateMapOf<String, String>()
    }
    var securityCode by rememberSaveable {
        mutableStateOf("")
    }
    var showSecurityBottomSheet by rememberSaveable {
        mutableStateOf(false)
    }

    val phoneNumber: String = stringResource(id = R.string.customer_service_phone_number)

    // Keyed on onVerify so a new callback from the caller produces a new wrapper. Clearing before
    // putAll keeps only the latest form's keys: after {"turnOnDate"} and then a driver's-license
    // submit, the map holds just "driversLicense" and "driversLicenseStateCode".
    val onVerifyUserInfo = remember(inputMap, onVerify) {
        {
            params: Map<String, String>, useCase: String? ->
                inputMap.clear()
                inputMap.putAll(params)
                onVerify(params, useCase)
        }
    }

    ScreenScaffold(
        uiState = uiState,
        title = R.string.registration_confirm_account,
        step = 4,
        steps = 6,
        stepDescription = R.string.registration,
        onBack = onBackPressed,
        onNavigateToNextStep = onNavigateToNextStep,
        onDispose = onDispose,
        config = ConfirmAccessScreenConfig()
    ) {
        // Each verification type maps to one form, all fed the recording wrapper and the Ohio
        // flag. Any other type renders nothing inside the scaffold.
        when(selectedAccount.confirmAccessMethod) {
            AccountVerificationType.SSN_WITH_LAST_BILL_AMOUNT -> {
                SsnWithLastBillAmount(onVerifyUserInfo, selectedAccount.isAepOhio)
            }
            AccountVerificationType.SSN_WITH_TURN_ON_DATE -> {
                SsnWithTurnOnDate(onVerifyUserInfo, selectedAccount.isAepOhio)
            }
            AccountVerificationType.LAST_BILL_AMOUNT_WITH_TURN_ON_DATE -> {
                LastBillAmountWithTurnOnDate(onVerifyUserInfo, selectedAccount.isAepOhio)
            }
            AccountVerificationType.DATE_OF_BIRTH_WITH_LAST_BILL_AMOUNT -> {
                DobWithLastBillAmount(onVerifyUserInfo, selectedAccount.isAepOhio)
            }
            AccountVerificationType.DATE_OF_BIRTH_WITH_TURN_ON_DATE -> {
                DobWithTurnOnDate(onVerifyUserInfo, selectedAccount.isAepOhio)
            }
            AccountVerificationType.DRIVERS_LICENSE_WITH_LAST_BILL_AMOUNT -> {
                DriversLicenseWithLastBillAmount(onVerifyUserInfo, selectedAccount.isAepOhio, usStateList)
            }
            AccountVerificationType.DRIVERS_LICENSE_WITH_TURN_ON_DATE -> {
                DriversLicenseWithTurnOnDate(onVerifyUserInfo, selectedAccount.isAepOhio, usStateList)
            }
            AccountVerificationType.TURN_ON_DATE -> {
                TurnOnDate(onVerifyUserInfo, selectedAccount.isAepOhio)
            }
            else -> {
                //Empty body
            }
        }
    }

    // Runs on every recomposition. A failure state forces the sheet open, a dismissed state closes
    // it, and other states leave the flag unchanged.
    when (uiState) {
        is UiState.FailureState -> {
            showSecurityBottomSheet = true
        }
        is UiState.DismissedState -> {
            showSecurityBottomSheet = false
        }
        else -> Unit
    }
    // The sheet gets its visibility, the support number, a submit handler and a dismiss handler,
    // in that order.
    SecurityBottomSheet(showSecurityBottomSheet,
        phoneNumber,
        {
            // The entered code is stored, then sent with the map from the last form submit. If
            // nothing was submitted yet, that map is empty.
            securityCode = it
            onVerify(inputMap, securityCode)
        },
        {
            // Dismissal hides the sheet locally and also notifies the caller through onDispose.
            showSecurityBottomSheet = false
            onDispose()
        }
    )
}

/**
 * Collects a driver's license number and its issuing state, then submits both keys in one map.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DriversLicenseInput(
    onVerify: (Map<String, String>, String?) -> Unit,
    isOhio: Boolean,
    usStateList: List<UsState>,
) {
    var userInput by rememberSaveable { mutableStateOf("") }
    // Plain remember rather than rememberSaveable, so the menu comes back closed after recreation.
    var expanded by remember { mutableStateOf(false) }
    // Null until the user picks a state; UsStateSaver lets the picked UsState survive recreation.
    var selectedOption by rememberSaveable(saver = UsStateSaver.saver()) { mutableStateOf<UsState?>(null) }
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(24.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.confirm_access_drivers_license_blurb),
            color = colorResource(R.color.dark_gray),
            fontSize = 16.sp,
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // The box takes 35% of the row's width, and each tap on the anchor flips the menu open
            // or closed.
            ExposedDropdownMenuBox(
                expanded = expanded,
                onExpandedChange = {
                    expanded = !expanded
                },
                modifier = Modifier.weight(0.35f),
            ) {
                // Shows the picked state's code, or the literal "State" when nothing is picked.
                // The field is read-only, so the empty onValueChange is never reached by typing.
                TextField(
                    value = selectedOption?.let { "${it.code}" } ?: "State",
                    onValueChange = {},
                    modifier = Modifier.testTag("dlStateInput").menuAnchor()
                        .background(Color.Transparent),
                    readOnly = true,
                    trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded) },
                    maxLines = 1,
                    colors = TextFieldStyles.colors(),
                )
                ExposedDropdownMenu(
                    expanded = expanded,
                    onDismissRequest = { expanded = false },
                    modifier = Modifier.fillMaxWidth().background(Color.White),
                ) {
                    // Adds one item per entry of usStateList, labelled with its name. Choosing one
                    // stores it and closes the menu.
                    usStateList.forEach { usState ->
                        DropdownMenuItem(
                            text = { Text(text = usState.name) },
                            onClick = {
                                selectedOption = usState
                                expanded = false
                            },
                        )
                    }
                }
            }

            // Takes the remaining 65% of the row beside the state picker.
            InputTextField(
                inputText = userInput,
                onInputChanged = { userInput = it },
                hint = R.string.drivers_license_hint,
                inputModifier = Modifier.weight(0.65f).testTag("dlInput"),
            )
        }

        if (isOhio) {
            Text(
                text = stringResource(R.string.registration_legal_blurb),
                color = colorResource(R.color.icon_gray),
                fontSize = 12.sp,
            )
        }

        // "State" is the placeholder option, which does not count as a selection
        val enabled: Boolean = userInput.length > 0 &&
            selectedOption != null && selectedOption!!.name != "State"

        // The non-null assertion on selectedOption relies on enabled, which is true only after a
        // state has been picked.
        PrimaryButton(
            labelId = R.string.confirm,
            onClick = {
                onVerify(
                    mapOf(
                        Pair(
                            first = "driversLicense",
                            second = userInput,
                        ),
                        Pair(
                            first = "driversLicenseStateCode",
                            second = selectedOption!!.code,
                        ),
                    ),
                    null,
                )
            },
            enabled = enabled,
        )
    }
}
