/*
 * Reduces free-form phone input to at most ten digits and formats it step by step as a US-style
 * number. A character counts as a separator whenever the platform's phone utilities say it is not
 * a non-separator.
 */
package com.cyteria.cma.aepmobileapp.utils;

import android.telephony.PhoneNumberUtils;

import androidx.annotation.NonNull;

/**
 * Formats up to ten phone digits as "(XXX) XXX-XXXX", dropping leading 0s and 1s.
 */
public class PhoneNumberFormatter extends NumberFormatter {

    private static final int MAX_PHONE_NUMBER_DIGITS = 10;
    /**
     * Package-private, so code in this package can replace the checker that isSeparator uses.
     */
    PhoneSeparatorChecker phoneNumberUtilsWrapper = new PhoneSeparatorChecker();

    static class PhoneSeparatorChecker {
        boolean isPhoneSeparator(char c) {
            return !PhoneNumberUtils.isNonSeparator(c);
        }
    }

    public PhoneNumberFormatter() { }

    @Override
    public boolean isSeparator(char newChar) {
        return phoneNumberUtilsWrapper.isPhoneSeparator(newChar);
    }

    public String normalizePhoneDigits(@NonNull String inputText) {
        String numberOnly = inputText.replaceAll("\\D", "");
        // Leading 0s and 1s are dropped before truncation, so "1-234-567-8901" keeps the ten
        // digits 2345678901.
        numberOnly = numberOnly.replaceAll("^[01]*", "");
        numberOnly = numberOnly.substring(
                0, Math.min(MAX_PHONE_NUMBER_DIGITS, numberOnly.length()));
        return numberOnly;
    }

    @Override
    public String format(String numberAsInput) {
        numberAsInput = normalizePhoneDigits(numberAsInput);
        // Inserts run from the highest offset down, so each offset still counts raw digits;
        // "2345678" becomes "(234) 567-8".
        if (numberAsInput.length() > 6) {
            numberAsInput = insert(numberAsInput, 6, "-");
        }
        if (numberAsInput.length() > 3) {
            numberAsInput = insert(numberAsInput, 3, ") ");
        }
        if (numberAsInput.length() > 0) {
            numberAsInput = insert(numberAsInput,0, "(");
        }
        return numberAsInput;
    }

}
