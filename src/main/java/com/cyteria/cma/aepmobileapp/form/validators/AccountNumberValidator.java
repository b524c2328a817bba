package com.cyteria.cma.aepmobileapp.form.validators;

import android.widget.EditText;

import androidx.annotation.NonNull;

import com.cyteria.customerapp.im.R;

/**
 * Validates account numbers.
 *
 * Account numbers are expected to be 10 characters or 11 characters long.
 *
 */
public class AccountNumberValidator implements Validator<EditText>
{
    @Override
    public int getErrorMessageId(EditText inputView)
    {
        return R.string.account_number_input_error_message;
    }

    @Override
    public boolean isValid(@NonNull EditText inputView)
    {
        int length = inputView.getText().length();

        // Both bounds are inclusive: lengths 10 and 11 pass, 9 and 12 fail. Every character
        // counts, not only digits.
        return (length >= 10 && length <= 11);
    }
}
