/*
 * Applies the inherited inclusive length range to an account number field and returns the same
 * account-number error resource for every input.
 */
package com.cyteria.cma.aepmobileapp.form.validators;

import android.widget.EditText;

import androidx.annotation.NonNull;

import com.cyteria.customerapp.im.R;

public class AccountNumberLengthValidator extends TextLengthValidator
{
    public AccountNumberLengthValidator(Integer minValidLength,
                                        Integer maxValidLength)
    {
        super(minValidLength, maxValidLength);
    }

    @Override protected boolean isOutOfRange(int length)
    {
        return super.isOutOfRange(length);
    }

    @Override
    public int getErrorMessageId(EditText inputView)
    {
        return R.string.invalid_account_number;
    }

    @Override
    public boolean isValid(@NonNull EditText inputView)
    {
        // Counts the raw characters, untrimmed, so spaces or separators count toward the length.
        return !isOutOfRange(inputView.getText().length());
    }
}
