/*
 * Yes/no choice whose string form is the capitalised word.
 */
package com.cyteria.cma.aepmobileapp.usagedata;

import androidx.annotation.NonNull;

public enum YesNo {
    YES("Yes"),
    NO("No");

    private String label;
    YesNo(String l) {
        label = l;
    }

    /**
     * Returns "Yes" or "No" rather than the constant names YES and NO.
     */
    @Override
    @NonNull
    public String toString() {
        return label;
    }
}
