/*
 * Subclasses define isSeparator, and format keeps every other character in order. With whitespace
 * as the separator, " a b " becomes "ab".
 */
package com.cyteria.cma.aepmobileapp.utils;

/**
 * Formats typed text whose formatting characters are the subclass's separators: by default the
 * separators are dropped, and a subclass may insert its own.
 */
public abstract class NumberFormatter {

    public abstract boolean isSeparator(char c);

    public String format(String input) {
        StringBuilder plain = new StringBuilder(input.length());
        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);
            if (!isSeparator(c)) {
                plain.append(c);
            }
        }
        return plain.toString();
    }

    /** True for the characters formatting adds, which the cursor skips over. */
    public boolean isFormattingChar(char c) {
        return isSeparator(c);
    }

    /**
     * Splices insertion in before the character at index; for example, ("1234567", 3, "-") gives
     * "123-4567". index must lie between 0 and the text's length.
     */
    protected String insert(String text, int index, String insertion) {
        return text.substring(0, index) + insertion + text.substring(index);
    }
}
