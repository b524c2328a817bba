package com.cyteria.cma.aepmobileapp.ui.composable.findaccount

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.KeyboardType
import ui.input.PhoneNumberTransformation
import com.cyteria.cma.aepmobileapp.ui.input.validatePhoneNumber
import com.cyteria.customerapp.im.R

@Composable
fun PhoneNumberTabContent(onContinue: (String) -> Unit) {
    VerificationInputField(
        validator = ::validatePhoneNumber,
        onContinue = onContinue,
        labelRes = R.string.registration_phone_hint,
        errorRes = R.string.registration_phone_invalid,
        keyboardType = KeyboardType.NumberPassword,
        transformation = PhoneNumberTransformation(),
        maxLength = 10,
        regex = Regex("[^\\d+]")
    )
}
