/*
 * Maps cursor offsets between up to 10 raw digits and PhoneNumberTransformation's output. Each
 * range of offsets is shifted by the separators inserted before it.
 */
package ui.input

import androidx.compose.ui.text.input.OffsetMapping

class PhoneNumberOffsetMapping : OffsetMapping {
    override fun originalToTransformed(offset: Int): Int {
        return when {
            offset == 0 -> offset
            offset <= 3 -> offset + 1
            // Offset 4 falls after ") ", so it becomes 7, just after the fourth digit.
            offset <= 6 -> offset + 3
            offset <= 10 -> offset + 4
            else -> 14
        }
    }

    override fun transformedToOriginal(offset: Int): Int {
        return when {
            offset == 0 -> offset
            offset <= 4 -> offset - 1
            // Transformed offset 5 is the space after ')' and maps back to 3.
            offset <= 5 -> offset - 2
            offset <= 9 -> offset - 3
            offset <= 14 -> offset - 4
            else -> 10
        }
    }
}
