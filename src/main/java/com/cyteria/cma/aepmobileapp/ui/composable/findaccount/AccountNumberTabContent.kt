/*
 * Builds the account-number entry step by configuring the shared VerificationInputField with
 * isAccountNumber as validator, a numeric password keyboard, dash formatting and an 11-character
 * limit, and passes onContinue straight through.
 */
package com.cyteria.cma.aepmobileapp.ui.composable.findaccount

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.input.KeyboardType
import ui.input.DashedDigitsTransformation
import ui.input.isAccountNumber
import com.cyteria.customerapp.im.R

@Composable
fun AccountNumberTabContent(onContinue: (String) -> Unit) {
    VerificationInputField(
        validator = ::isAccountNumber,
        onContinue = onContinue,
        labelRes = R.string.registration_account_number_hint,
        errorRes = R.string.must_be_10_or_11_digits,
        keyboardType = KeyboardType.NumberPassword,
        transformation = DashedDigitsTransformation(),
        maxLength = 11,
        regex = Regex("[^\\d+]")
    )
}
