/*
 * Formats up to 10 input characters as (xxx) xxx-xxxx and leaves cursor positions to
 * PhoneNumberOffsetMapping.
 */
package ui.input

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

class PhoneNumberTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        // Characters past the tenth are dropped, so the shown text never exceeds 14 characters.
        val trimmed = if (text.text.length >= 10) text.text.substring(0..9) else text.text

        var transformedText = ""
        trimmed.forEachIndexed { index, char ->
            if (index == 0) {
                transformedText += "("
            }
            transformedText += char
            // Each separator appears as soon as its digit is typed: 5551234 becomes (555) 123-4.
            if (index == 2) {
                transformedText += ") "
            }
            if (index == 5) {
                transformedText += "-"
            }
        }

        return TransformedText(AnnotatedString(transformedText), PhoneNumberOffsetMapping())
    }
}
