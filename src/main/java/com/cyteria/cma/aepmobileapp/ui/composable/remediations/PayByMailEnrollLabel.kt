/*
 * Holds one composable lambda that draws a 50dp mail icon with a text label to its right. Because
 * its receiver is RowScope, it can only be invoked from inside a Row content block, such as a
 * caller's selectable option row.
 */
package com.cyteria.cma.aepmobileapp.ui.composable.remediations

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyteria.customerapp.im.R

/**
 * Keeps the lambda in an object, so every caller shares the one instance.
 */
internal object PayByMailEnrollLabel {
    /**
     * The image's content description and the visible text come from the same string resource. The
     * 12dp start padding is the only spacing between icon and text.
     */
    val value: @Composable (RowScope.() -> Unit) =
        {
            Image(
                modifier =
                    Modifier
                        .size(50.dp),
                painter = painterResource(R.drawable.icon_pay_by_mail),
                contentDescription = stringResource(R.string.enroll_email_send_code),
            )

            Text(
                modifier = Modifier.padding(start = 12.dp),
                text = stringResource(R.string.enroll_email_send_code),
                color = colorResource(R.color.dark_gray),
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
            )
        }
}
