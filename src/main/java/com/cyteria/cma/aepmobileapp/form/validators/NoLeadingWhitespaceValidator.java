/*
 * Rejects text that begins with a space and reports the leading-whitespace message.
 */
package com.cyteria.cma.aepmobileapp.form.validators;

import android.widget.EditText;

import androidx.annotation.NonNull;

import com.cyteria.customerapp.im.R;

/**
 * Checks if string starts with a space -- invalid
 *
 */
public class NoLeadingWhitespaceValidator implements Validator<EditText>
{
    @Override
    public int getErrorMessageId(EditText inputView)
    {
        return R.string.invalid_starting_whitespace_msg;
    }

    @Override
    public boolean isValid(@NonNull EditText inputView)
    {
        // Only a literal space counts, so empty text passes, as does text starting with a tab or
        // newline.
        return !inputView.getText().toString().startsWith(" ");
    }
}
