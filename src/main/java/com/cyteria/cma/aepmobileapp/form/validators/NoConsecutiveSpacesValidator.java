/*
 * Rejects text containing two adjacent spaces and reports the consecutive-spaces password message.
 */
package com.cyteria.cma.aepmobileapp.form.validators;

import android.widget.EditText;

import androidx.annotation.NonNull;

import com.cyteria.customerapp.im.R;

/**
 * Checks if two spaces occur in string -- invalid
 *
 */
public class NoConsecutiveSpacesValidator implements Validator<EditText>
{
    @Override public int getErrorMessageId(EditText inputView)
    {
        return R.string.invalid_password_consecutive_spaces_msg;
    }

    @Override public boolean isValid(@NonNull EditText inputView)
    {
        String text = inputView.getText().toString();
        // Only the space character is checked, so tabs pass. Three spaces in a row fail because
        // they contain a pair.
        return !text.contains("  ");
    }
}
