/*
 * Small pieces of the sign-in screens: the app name as a logo, a brand strip the height of the
 * status bar, a spacer that shrinks to nothing when hidden, and a label with the installed version
 * name. None of them keep state.
 */
package com.cyteria.cma.aepmobileapp.ui.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyteria.customerapp.im.R

/** The app's name as the sign-in screens' logo. */
@Composable
fun LoginLogoView(modifier: Modifier = Modifier) {
    Text(
        text = stringResource(R.string.app_name),
        modifier = modifier,
        fontSize = 28.sp,
        fontWeight = FontWeight.Bold,
        color = colorResource(R.color.brand_blue)
    )
}

/** A brand-coloured strip behind the status bar at the top of the sign-in screen. */
@Composable
fun IdentifyHeaderView() {
    // windowInsetsTopHeight gives it the status bar inset as its height, so it has no height when
    // that inset is zero.
    Spacer(
        Modifier
            .fillMaxWidth()
            .windowInsetsTopHeight(WindowInsets.statusBars)
            .background(colorResource(R.color.brand_blue))
    )
}

/** Space below a sign-in form; a hidden footer takes none. */
@Composable
fun FooterSpacer(modifier: Modifier = Modifier, visible: Boolean = true) {
    // Stays in the layout when hidden, at zero height.
    Spacer(modifier.height(if (visible) 24.dp else 0.dp))
}

/** The installed version of the app, shown at the foot of the sign-in screens. */
@Composable
fun EnrollProfileScreens(modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // Reads the app's own package info with no flags on each composition; a missing versionName
    // shows as empty text.
    val version = context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    Text(text = version, modifier = modifier, fontSize = 10.sp, color = colorResource(R.color.medium_gray))
}
