/*
 * Supplies the header row for the address selection list as a composable nested in an object, so
 * callers reach it through AddressSelectionHeader.
 */
package com.cyteria.cma.aepmobileapp.ui.composable.findaccount

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyteria.customerapp.im.R

/**
 * Sticky header shown above the address selection list.
 */
object AddressSelectionHeader {
    @Composable
    fun LazyItemScope.HeaderContent() {
        Text(
            stringResource(id = R.string.registration_address_selection),
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(start = 8.dp, end = 8.dp),
            color = colorResource(id = R.color.icon_gray),
            fontSize = 16.sp
        )
    }
}
