/*
 * Rejects text that ends with a space and reports the trailing-whitespace message.
 */
package com.cyteria.cma.aepmobileapp.form.validators;

import android.widget.EditText;

import androidx.annotation.NonNull;

import com.cyteria.customerapp.im.R;

/**
 * Checks if string ends with a space -- invalid
 */
public class NoTrailingWhitespaceValidator implements Validator<EditText>
{
    @Override public int getErrorMessageId(EditText inputView)
    {
        return R.string.invalid_trailing_whitespace_msg;
    }

    @Override public boolean isValid(@NonNull EditText inputView)
    {
        // Only a final literal space fails, so empty text passes, as does text ending with a tab
        // or newline.
        return !inputView.getText().toString().endsWith(" ");
    }
}
