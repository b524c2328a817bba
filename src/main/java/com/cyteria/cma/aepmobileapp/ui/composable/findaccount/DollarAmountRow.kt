/*
 * Wraps content supplied by the caller in a currency field: a dark-gray dollar sign sits left of
 * the content on one row, and a 1 dp brand-blue divider is drawn underneath.
 */
package com.cyteria.cma.aepmobileapp.ui.composable.findaccount

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.cyteria.customerapp.im.R

object DollarAmountRow {
    @Composable
    operator fun invoke(content: @Composable () -> Unit) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(3.dp),
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = "$",
                    color = colorResource(id = R.color.dark_gray)
                )
                // The content lambda takes no RowScope receiver, so it cannot use row-only
                // modifiers such as weight.
                content()
            }
            Divider(
                modifier = Modifier.height(1.dp),
                color = colorResource(id = R.color.brand_blue)
            )
        }
    }
}
