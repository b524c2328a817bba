/*
 * Input controls in the app's colours: a shared text field palette, a checkbox, a one-line field
 * and a password strength bar. TextFieldStyles.colors must be called from composition because it
 * reads colour resources. InputTextField takes its palette from there.
 */
package com.cyteria.cma.aepmobileapp.ui.composable

import androidx.annotation.StringRes
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.cyteria.customerapp.im.R

/** The colours every text field of the app uses: no fill, a brand-coloured underline and cursor. */
object TextFieldStyles {
    /**
     * Every container state is transparent so only the underline shows; errors change the
     * underline from grey to red.
     */
    @Composable
    fun colors(): TextFieldColors = TextFieldDefaults.colors(
        focusedContainerColor = Color.Transparent,
        unfocusedContainerColor = Color.Transparent,
        disabledContainerColor = Color.Transparent,
        errorContainerColor = Color.Transparent,
        cursorColor = colorResource(R.color.brand_blue),
        focusedIndicatorColor = colorResource(R.color.brand_blue),
        unfocusedIndicatorColor = colorResource(R.color.medium_gray),
        errorIndicatorColor = colorResource(R.color.error_red)
    )
}

@Composable
fun CheckboxInput(checked: Boolean, onCheckedChange: (Boolean) -> Unit, modifier: Modifier = Modifier) {
    // Only the checked colour is set; every other colour stays at the Material default.
    Checkbox(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = modifier,
        colors = CheckboxDefaults.colors(checkedColor = colorResource(R.color.brand_blue))
    )
}

/** A one-line text field showing the hint until something is typed. */
@Composable
fun InputTextField(
    inputText: String,
    onInputChanged: (String) -> Unit,
    @StringRes hint: Int,
    inputModifier: Modifier = Modifier
) {
    // singleLine stops the field from growing, and Enter does not add a line break.
    TextField(
        value = inputText,
        onValueChange = onInputChanged,
        modifier = inputModifier,
        placeholder = { Text(stringResource(hint)) },
        singleLine = true,
        colors = TextFieldStyles.colors()
    )
}

/**
 * A bar under a password field showing its strength score (0 weakest to 4 strongest); a negative
 * score shows no bar.
 */
@Composable
fun StrengthMeter(score: Int) {
    if (score < 0) return
    // Scores 0 and 1 show red; 2 and above show brand blue.
    val color = if (score < 2) colorResource(R.color.error_red) else colorResource(R.color.brand_blue)
    // Progress is the score capped at 4, plus 1, over 5, so even 0 fills a fifth: a score of 2
    // gives 3/5 = 0.6, and 7 is capped to fill the bar.
    LinearProgressIndicator(
        progress = { (score.coerceAtMost(4) + 1) / 5f },
        modifier = Modifier.fillMaxWidth(),
        color = color
    )
}
