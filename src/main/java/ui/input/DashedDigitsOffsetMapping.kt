/*
 * Maps cursor offsets between up to 11 raw characters and the text from
 * DashedDigitsTransformation, where dashes sit before characters 3, 6, 9 and 10.
 */
package ui.input

import androidx.compose.ui.text.input.OffsetMapping

class DashedDigitsOffsetMapping : OffsetMapping {
    override fun originalToTransformed(offset: Int): Int {
        return when {
            offset < 4 -> offset
            // Offsets 4 to 6 lie past one dash, so raw offset 5 becomes 6.
            offset < 7 -> offset + 1
            offset < 10 -> offset + 2
            offset < 11 -> offset + 3
            else -> 15
        }
    }

    override fun transformedToOriginal(offset: Int): Int {
        return when {
            offset < 4 -> offset
            offset < 8 -> offset - 1
            offset < 12 -> offset - 2
            offset < 14 -> offset - 3
            // Transformed offset 15, the end of the full text, maps back to 11.
            offset <= 15 -> offset - 4
            else -> 11
        }
    }
}
