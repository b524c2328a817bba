/*
 * A full-width rounded button in two overloads. The overload taking a resource id looks up its
 * label during composition and passes it to the overload taking a string, which holds all the
 * styling. Both default to enabled, and in both the label stays white whether or not the button is
 * enabled.
 */
package com.cyteria.cma.aepmobileapp.ui.composable

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyteria.customerapp.im.R

/**
 * The screen's main action: a full-width brand-coloured button, greyed out while disabled.
 */
@Composable
fun PrimaryButton(
    labelId: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    PrimaryButton(stringResource(labelId), onClick, modifier, enabled)
}

@Composable
fun PrimaryButton(
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // A height of 48 with a corner radius of 24 turns both ends into full semicircles.
    Button(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth()
            .height(48.dp),
        enabled = enabled,
        shape = RoundedCornerShape(24.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = colorResource(R.color.brand_blue),
            contentColor = Color.White,
            disabledContainerColor = colorResource(R.color.medium_gray),
            disabledContentColor = Color.White
        )
    ) {
        // The label keeps one bold 16sp style whether or not the button is enabled.
        Text(text = label, fontSize = 16.sp, fontWeight = FontWeight.Bold)
    }
}
