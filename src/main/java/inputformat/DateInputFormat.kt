/*
 * filter rebuilds the shown text on every call and returns it with an offset mapping that moves
 * the cursor across the two inserted slashes in both directions.
 */
package inputformat

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Shows typed digits as a date, "01022000" as "01/02/2000": a slash after the month and after the
 * day. Only the first 8 characters are shown; the stored text keeps the bare digits.
 */
class DateInputFormat : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val digits = text.text.take(8)
        val formatted = StringBuilder()
        digits.forEachIndexed { index, char ->
            if (index == 2 || index == 4) formatted.append('/')
            formatted.append(char)
        }
        val mapping = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int {
                val clamped = offset.coerceAtMost(digits.length)
                // Original offset 5, after "01022", maps to 7, past both slashes; offsets past the
                // eighth digit land at the end.
                return clamped + (if (clamped > 2) 1 else 0) + (if (clamped > 4) 1 else 0)
            }

            override fun transformedToOriginal(offset: Int): Int {
                // Shown offset 3, just after the first slash, maps back to 2; offset 6 maps back
                // to 4.
                val original = offset - (if (offset > 2) 1 else 0) - (if (offset > 5) 1 else 0)
                return original.coerceIn(0, digits.length)
            }
        }
        return TransformedText(AnnotatedString(formatted.toString()), mapping)
    }
}
