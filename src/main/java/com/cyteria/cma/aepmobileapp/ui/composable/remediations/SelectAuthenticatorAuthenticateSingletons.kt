/*
 * Holds four composable lambdas, each drawing a 50dp icon followed by a text label in dark gray
 * 16sp normal weight. Two pair the phone icon with the SMS unlock string, and two pair the mail
 * icon with the email unlock string. Each lambda has a RowScope receiver, so a caller must pass it
 * as content of a Row. The size, padding and styling match PayByMailEnrollLabel, so edits meant to
 * keep these rows alike must be made in both files.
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
 * As an object, it creates each lambda once and shares those instances with every caller.
 */
object SelectAuthenticatorAuthenticateSingletons {
    /**
     * Draws the phone icon with the SMS unlock string, which serves as both content description
     * and label. Its output is the same as lambda3's.
     */
    val lambda1: @Composable (RowScope.() -> Unit) = {
        Image(
            modifier = Modifier
                .size(50.dp),
            painter = painterResource(R.drawable.icon_pay_by_phone),
            contentDescription = stringResource(R.string.login_help_unlock_account_sms),
        )

        Text(
            modifier = Modifier.padding(start = 12.dp),
            text = stringResource(R.string.login_help_unlock_account_sms),
            color = colorResource(R.color.dark_gray),
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
        )
    }

    /**
     * Draws the mail icon with the email unlock string, used for both the content description and
     * the label. Its output is the same as lambda4's.
     */
    val lambda2: @Composable (RowScope.() -> Unit) = {
        Image(
            modifier = Modifier
                .size(50.dp),
            painter = painterResource(R.drawable.icon_pay_by_mail),
            contentDescription = stringResource(R.string.login_help_unlock_account_email),
        )

        Text(
            modifier = Modifier.padding(start = 12.dp),
            text = stringResource(R.string.login_help_unlock_account_email),
            color = colorResource(R.color.dark_gray),
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
        )
    }

    /**
     * Renders exactly what lambda1 renders, but as a separate instance. A change to one of them
     * does not carry over to the other.
     */
    val lambda3: @Composable (RowScope.() -> Unit) = {
        Image(
            modifier = Modifier
                .size(50.dp),
            painter = painterResource(R.drawable.icon_pay_by_phone),
            contentDescription = stringResource(R.string.login_help_unlock_account_sms),
        )

        Text(
            modifier = Modifier.padding(start = 12.dp),
            text = stringResource(R.string.login_help_unlock_account_sms),
            color = colorResource(R.color.dark_gray),
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
        )
    }

    /**
     * Renders exactly what lambda2 renders. Edits to either of them must be repeated here to keep
     * the two email rows alike.
     */
    val lambda4: @Composable (RowScope.() -> Unit) = {
        Image(
            modifier = Modifier
                .size(50.dp),
            painter = painterResource(R.drawable.icon_pay_by_mail),
            contentDescription = stringResource(R.string.login_help_unlock_account_email),
        )

        Text(
            modifier = Modifier.padding(start = 12.dp),
            text = stringResource(R.string.login_help_unlock_account_email),
            color = colorResource(R.color.dark_gray),
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
        )
    }
}
