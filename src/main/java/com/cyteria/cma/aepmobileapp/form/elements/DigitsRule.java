package com.cyteria.cma.aepmobileapp.form.elements;

import com.cyteria.cma.aepmobileapp.utils.TextFormatter;

/**
 * Keeps only the digits of the typed text.
 */
class DigitsRule implements TextFormatter {
    @Override
    public String format(String text) {
        return text.replaceAll("[^0-9]", "");
    }
}
