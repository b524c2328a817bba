/*
 * Builds the phone-number entry step through VerificationInputField with isPhoneNumber as
 * validator, a numeric password keyboard, PhoneNumberTransformation formatting and a 10-character
 * limit, passing onContinue on unchanged.
 */
package com.cyteria.cma.aepmobileapp.ui.composable.findaccount

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.KeyboardType
import ui.input.PhoneNumberTransformation
import ui.input.isPhoneNumber
import com.cyteria.customerapp.im.R

@Composable
fun PhoneNumberTabContent(onContinue: (String) -> Unit) {
    VerificationInputField(
        validator = ::isPhoneNumber,
        onContinue = onContinue,
        labelRes = R.string.registration_phone_hint,
        errorRes = R.string.registration_phone_invalid,
        keyboardType = KeyboardType.NumberPassword,
        transformation = PhoneNumberTransformation(),
        maxLength = 10,
        regex = Regex("[^\\d+]")
    )
}
