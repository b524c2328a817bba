/*
 * Renders a string resource as a clickable text link. TextLink wraps the text in a transparent
 * clickable Surface and turns off the minimum touch-target size. ActivityTextLink builds on it by
 * supplying a click handler that opens an activity. Text and colour are passed as resource ids and
 * looked up during composition.
 */
package com.cyteria.cma.aepmobileapp.ui.composable

import android.app.Activity
import android.content.Intent
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.cyteria.customerapp.im.R

/**
 * The transparent Surface only handles the click, so the text is the only visible part of the
 * link.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TextLink(
    textId: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = TextUnit.Unspecified,
    textColor: Int = R.color.light_blue,
    fontWeight: FontWeight? = null,
    ) {

    // Disabling LocalMinimumInteractiveComponentEnforcement keeps the Surface from growing to the minimum touch size
    CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
        // The caller's modifier comes first, and a 1 dp default minimum width and height are then
        // added to it.
        Surface(
            onClick = onClick,
            modifier = modifier.defaultMinSize(minWidth = 1.dp, minHeight = 1.dp),
            color = Color.Transparent,
            content = {
                Text(
                    text = stringResource(textId),
                    color = colorResource(id = textColor),
                    fontSize = fontSize,
                    fontWeight = fontWeight
                )

            }
        )
    }

}


/**
 * The default colour here is brand_blue, while TextLink defaults to light_blue.
 */
@Composable
fun <T: Activity> ActivityTextLink(
    textId: Int,
    activity:  Class<T>,
    modifier: Modifier = Modifier,
    fontSize: TextUnit = TextUnit.Unspecified,
    textColor: Int = R.color.brand_blue,
    fontWeight: FontWeight? = null) {

    // The context is read during composition so the click lambda can capture it, because
    // LocalContext cannot be read inside a non-composable callback.
    val context = LocalContext.current

    // Each click starts a new explicit Intent for the given activity class, with no extras or
    // flags.
    TextLink(
        textId = textId,
        onClick = { context.startActivity(Intent(context, activity)) },
        modifier = modifier,
        fontSize = fontSize,
        textColor = textColor,
        fontWeight = fontWeight,
    )

}
