package com.cyteria.cma.aepmobileapp.ui.composable.findaccount

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.driverslicense.UsState
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.driverslicense.UsStateSaver
import com.cyteria.cma.aepmobileapp.ui.composable.InputTextField
import com.cyteria.cma.aepmobileapp.ui.composable.PrimaryButton
import com.cyteria.cma.aepmobileapp.ui.composable.TextFieldStyles
import com.cyteria.customerapp.im.R

/**
 * Opt-in is needed for the experimental exposed dropdown menu API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DriversLicenseInput(
    onVerify: (Map<String, String>, String?) -> Unit,
    isOhio: Boolean,
    usStateList: List<UsState>,
) {
    // The licence number is sent exactly as typed, with no trimming.
    var userInput by rememberSaveable { mutableStateOf("") }
    // This is plain remember rather than rememberSaveable, so the menu always reopens closed after
    // recreation.
    var expanded by remember { mutableStateOf(false) }
    // Null means no state is chosen yet, and the field then shows "State". UsStateSaver keeps the
    // choice across configuration changes.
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
            // Weights 0.35 and 0.65 split the row's width between the state picker and the licence
            // number field.
            ExposedDropdownMenuBox(
                expanded = expanded,
                onExpandedChange = {
                    expanded = !expanded
                },
                modifier = Modifier.weight(0.35f),
            ) {
                // The field is read-only and ignores typed input, so a state can only be set from
                // the menu. menuAnchor positions the menu under this field.
                TextField(
                    value = selectedOption?.let { "${it.code}" } ?: "State",
                    onValueChange = {},
                    modifier = Modifier.testTag("dlStateInput").menuAnchor()
                        .background(Color.Transparent),
                    readOnly = true,
                    trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded) },
                    maxLines = 1,
                    colors = TextFieldStyles.textFieldColors(),
                )
                ExposedDropdownMenu(
                    expanded = expanded,
                    onDismissRequest = { expanded = false },
                    modifier = Modifier.fillMaxWidth().background(Color.White),
                ) {
                    // Items follow the list order. With an empty list nothing can be picked, so
                    // the button stays disabled.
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

            InputTextField(
                inputText = userInput,
                onInputChanged = { userInput = it },
                hint = R.string.drivers_license_hint,
                inputModifier = Modifier.weight(0.65f).testTag("dlInput"),
            )
        }

        // The legal notice is only shown when isOhio is true.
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

        // The selected state is force-unwrapped here because the button is only enabled once a
        // state is chosen. The second callback argument is always null on this screen.
        PrimaryButton(
            labelId = R.string.confirm,
            onVerify = {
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
