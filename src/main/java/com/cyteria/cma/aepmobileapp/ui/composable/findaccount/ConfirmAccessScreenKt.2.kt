package com.cyteria.cma.aepmobileapp.ui.composable.findaccount

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyteria.cma.aepmobileapp.ui.composable.PrimaryButton
import com.cyteria.customerapp.im.R

// Entry of the last four SSN digits; the confirm button is enabled once four digits are typed.
@Composable
fun SsnInput(onVerify: (Map<String, String>, String?) -> Unit, isOhio: Boolean) {
    // rememberSaveable keeps the typed digits across configuration changes, such as rotation.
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
        Row(
            modifier = Modifier.fillMaxWidth(0.33f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The first five digits are never asked for; this fixed prefix shows that only the
            // last four are entered.
            Text(
                text = "XXX-XX-",
                fontSize = 16.sp,
                color = colorResource(id = R.color.dark_gray)
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                BasicTextField(
                    value = userInput.value,
                    onValueChange = {
                        if (it.length <= 4) {
                            // An edit that would make the value longer than four characters is
                            // dropped whole and the previous value stays; length is the only check
                            // made here.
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
                // This line serves as the underline for the borderless field beside it.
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
        // The legal notice appears only when isOhio is true; other callers get the same input
        // without it.
        if (isOhio) {
            Text(
                text = stringResource(R.string.registration_legal_blurb),
                fontSize = 12.sp,
                color = colorResource(id = R.color.icon_gray)
            )
        }
        // The caller always receives a single-entry map under the key "ssn" and null as the second
        // argument.
        PrimaryButton(
            label = R.string.confirm,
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
