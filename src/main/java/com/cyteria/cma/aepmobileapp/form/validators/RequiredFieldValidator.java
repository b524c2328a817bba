/*
 * Tightens SpinnerHintValidator and keeps its empty-field message.
 */
package com.cyteria.cma.aepmobileapp.form.validators;

import android.widget.Spinner;

import androidx.annotation.NonNull;

/**
 * A required choice: the spinner's placeholder shows the field's name, and any other non-empty
 * selection is valid.
 */
public class RequiredFieldValidator extends SpinnerHintValidator
{
    public RequiredFieldValidator(String fieldName)
    {
        super(fieldName);
    }

    @Override
    public boolean isValid(@NonNull Spinner spinner)
    {
        // The parent check runs first, so getSelectedItem is non-null before toString is called; a
        // blank label such as "  " fails.
        return super.isValid(spinner) && !spinner.getSelectedItem().toString().trim().isEmpty();
    }
}
