/*
 * Supplies only the whitespace test; format and cursor skipping come from NumberFormatter.
 */
package com.cyteria.cma.aepmobileapp.utils;

/**
 * Formatting for typed addresses such as e-mail: whitespace is dropped as it is typed.
 */
public class PatternRule extends NumberFormatter {

    @Override
    public boolean isSeparator(char c) {
        return Character.isWhitespace(c);
    }
}
