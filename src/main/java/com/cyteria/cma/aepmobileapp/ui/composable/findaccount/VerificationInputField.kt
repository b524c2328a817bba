/*
 * Keeps one verification field's typed text in saved state and works out validity by calling the
 * caller's validator on every recomposition. Both the text and the validity go to a CMATextField
 * and a Continue button. Each edit goes through onValueChange into input, which triggers
 * recomposition and a fresh validity check. Continue passes the current text to onContinue.
 */
package com.cyteria.cma.aepmobileapp.ui.composable.findaccount

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.cyteria.cma.aepmobileapp.ui.composable.CMATextField
import com.cyteria.cma.aepmobileapp.ui.composable.PrimaryButton
import com.cyteria.customerapp.im.R

/**
 * One search input of the find-account tabs: characters matching regex are dropped, input stops
 * at maxLength, and Continue hands the text on once validator accepts it.
 */
@Composable
fun VerificationInputField(
    validator: (String) -> Boolean,
    onContinue: (String) -> Unit,
    @StringRes labelRes: Int,
    @StringRes errorRes: Int,
    keyboardType: KeyboardType,
    transformation: VisualTransformation,
    maxLength: Int,
    regex: Regex
) {
    // rememberSaveable keeps the text across configuration changes and activity recreation, and it
    // starts out empty.
    var input by rememberSaveable { mutableStateOf("") }
    // An empty field gets no exemption here, unlike the forgot-user-ID screen: if validator("") is
    // false, the error shows before anything is typed.
    val valid = validator(input)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 30.dp, top = 24.dp, end = 30.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp)
    ) {
        CMATextField(
            value = input,
            onValueChange = { input = it },
            placeholder = labelRes,
            errorTextResourceId = errorRes,
            keyboardType = keyboardType,
            transformation = transformation,
            isError = !valid,
            maxInputLength = maxLength,
            replacePattern = regex
        )
        // The button's enabled state comes from the same valid flag that drives isError, so the
        // button and the error state always agree.
        PrimaryButton(R.string.continue_button, onClick = { onContinue(input) }, enabled = valid)
    }
}
