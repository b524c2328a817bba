/*
 * Builds the login help screen, where each of three buttons hands a tap to a navigation callback
 * supplied by the caller. LoginHelpScreen wraps its content in ScreenScaffold with a title, a back
 * label, the back callback and a LoginHelp analytics event. Inside is a scrollable column holding
 * an intro text and three HelpButton rows. The screen keeps no state of its own, so the caller
 * decides where each tap leads.
 */
package com.cyteria.cma.aepmobileapp.ui.composable.login

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cyteria.cma.aepmobileapp.bus.analytics.LoginHelp
import com.cyteria.cma.aepmobileapp.ui.composable.ScreenScaffold
import com.cyteria.customerapp.im.R

/**
 * Each of the four callbacks is passed through untouched and runs with no arguments.
 */
@Composable
fun LoginHelpScreen(
    onBackPressed: () -> Unit,
    onNavigateToForgotUserId: () -> Unit,
    onNavigateToPasswordReset: () -> Unit,
    onNavigateToUnlockAccount: () -> Unit
) {
    // The analytics event is a LoginHelp of type LOGIN_HELP, handed to the scaffold along with the
    // back handler.
    ScreenScaffold(
        title = R.string.login_help_forgot_username_or_password,
        backLabel = R.string.login_help_toolbar,
        onBack = onBackPressed,
        analyticsEvent = LoginHelp(LoginHelp.Type.LOGIN_HELP)
    ) {
        // Padding comes before verticalScroll, so the 30dp side insets stay fixed while the
        // content scrolls; spacedBy puts 18dp between the children.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    start = 30.dp,
                    end = 30.dp
                )
                .verticalScroll(
                    rememberScrollState()
                ),
            verticalArrangement = Arrangement.spacedBy(18.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The 18dp top padding matches the column spacing, so the gap above the intro equals
            // the gaps between the buttons.
            Text(
                modifier = Modifier
                    .padding(top = 18.dp),
                text = stringResource(R.string.login_help_existing_credentials),
                color = colorResource(R.color.dark_gray),
                fontSize = 14.sp
            )

            // Buttons appear in the order reset password, recover user ID, unlock account, which
            // differs from the order of the parameters.
            HelpButton(
                onClick = onNavigateToPasswordReset,
                imageId = R.drawable.ic_password,
                textId = R.string.login_help_reset_password_txt
            )

            HelpButton(
                onClick = onNavigateToForgotUserId,
                imageId = R.drawable.icon_recover_id,
                textId = R.string.login_help_recover_userid_txt,
            )

            HelpButton(
                onClick = onNavigateToUnlockAccount,
                imageId = R.drawable.ic_lock_open,
                textId = R.string.login_help_unlock_account_txt
            )
        }
    }
}

// Full-width outlined button showing an icon next to its label
@Composable
private fun HelpButton(
    onClick: () -> Unit,
    @DrawableRes imageId: Int,
    @StringRes textId: Int
) {
    // The container is transparent and the 80dp height leaves room for the 54dp icon; the border
    // and content colour share dark_blue.
    OutlinedButton(
        onClick = onClick,
        modifier = Modifier
            .height(80.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(2.dp),
        border = BorderStroke(2.dp, colorResource(R.color.dark_blue)),
        colors = ButtonDefaults.outlinedButtonColors(
            containerColor = Color.Transparent,
            contentColor = colorResource(R.color.dark_blue)
        )
    ) {
        // The image reuses the label string as its content description.
        Image(
            painter = painterResource(imageId),
            contentDescription = stringResource(textId),
            modifier = Modifier.size(54.dp)
        )
        // The label sets its own dark_gray colour, overriding the button's dark_blue content
        // colour, and sits 30dp after the icon.
        Text(
            text = stringResource(textId),
            modifier = Modifier.padding(start = 30.dp),
            color = colorResource(R.color.dark_gray),
            fontSize = 16.sp
        )
    }
}
