/*
 * Compares the text of the spinner's selected item with a hint string given at construction.
 */
package com.cyteria.cma.aepmobileapp.form.validators;

import android.widget.Spinner;

import androidx.annotation.NonNull;

import com.cyteria.customerapp.im.R;

/**
 * A spinner is valid once something other than its hint is selected.
 */
public class SpinnerHintValidator implements Validator<Spinner>
{
    private final String hint;

    public SpinnerHintValidator(String hint)
    {
        this.hint = hint;
    }

    @Override
    public int getErrorMessageId(@NonNull Spinner spinner)
    {
        return R.string.empty_error_msg;
    }

    @Override
    public boolean isValid(@NonNull Spinner spinner)
    {
        Object selected = spinner.getSelectedItem();
        // Matching uses equals on toString, so any item whose text equals the hint fails; with a
        // null hint, every non-null selection passes.
        return selected != null && !selected.toString().equals(hint);
    }
}
