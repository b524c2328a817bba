/*
 * Turns typed currency text into a plain decimal string.
 */
package com.cyteria.cma.aepmobileapp.form.elements;

import com.cyteria.cma.aepmobileapp.utils.TextFormatter;

/**
 * Keeps the digits of a typed amount and its first decimal point with at most two digits after it,
 * so "$1,234.567" becomes "1234.56", text that UiUtils.parseCurrency reads as the typed amount.
 */
class DigitsRule implements TextFormatter {
    @Override
    public String format(String text) {
        String amount = text.replaceAll("[^0-9.]", "");
        int point = amount.indexOf('.');
        // With no point, the digits come back whole, so "$1,234" gives "1234", and text with no
        // digits gives "".
        if (point < 0) {
            return amount;
        }
        // Later points are dropped, so "1.2.3" gives the cents "23" and the result "1.23", and
        // "5." keeps its trailing point.
        String cents = amount.substring(point + 1).replace(".", "");
        return amount.substring(0, point + 1) + cents.substring(0, Math.min(2, cents.length()));
    }
}
