/*
 * Each implementing value returns the id of a string resource, not the text itself.
 */
package com.cyteria.cma.aepmobileapp.view;

import androidx.annotation.StringRes;

/**
 * An enum value a ValidatingEnumSpinner offers; the spinner shows the text of its string
 * resource.
 */
public interface SelectableOption {
    @StringRes
    int getStringId();
}
