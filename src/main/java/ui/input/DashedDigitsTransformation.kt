/*
 * Shows input as dash-separated groups. It keeps only the first 11 characters and pairs the result
 * with DashedDigitsOffsetMapping for cursor positions.
 */
package ui.input

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class DashedDigitsTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        // substring(0..10) is inclusive, so it keeps 11 characters.
        val trimmed = if (text.text.length >= 11) text.text.substring(0..10) else text.text

        var transformedText = ""
        trimmed.forEachIndexed { index, char ->
            val dash = when (index) {
                // A dash goes before each of these indices, so 12345678901 becomes
                // 123-456-789-0-1.
                3, 6, 9, 10 -> "-"
                else -> ""
            }
            transformedText += dash
            transformedText += char
        }

        return TransformedText(AnnotatedString(transformedText), DashedDigitsOffsetMapping())
    }
}
