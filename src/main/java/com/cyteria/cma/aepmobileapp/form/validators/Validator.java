/*
 * T is the input view type, and both methods take the same view, so the message may depend on it.
 */
package com.cyteria.cma.aepmobileapp.form.validators;

import androidx.annotation.NonNull;

/**
 * Checks one input view, and names the message to show when the check fails.
 */
public interface Validator<T>
{
    boolean isValid(@NonNull T inputView);

    int getErrorMessageId(@NonNull T inputView);
}
