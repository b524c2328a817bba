/*
 * Draws the registration address help text in bold dark gray; the object's invoke operator lets
 * callers write AddressHelpTextSingleton() as if it were a composable function.
 */
package com.cyteria.cma.aepmobileapp.ui.composable.findaccount

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.cyteria.customerapp.im.R

object AddressHelpTextSingleton {
    @Composable
    operator fun invoke() {
        Text(
            stringResource(R.string.registration_address_help),
            color = colorResource(id = R.color.dark_gray),
            fontWeight = FontWeight.Bold
        )
    }
}
