/*
 * Accepts an EditText only when each character is a letter, a digit or one of a fixed set of
 * symbols.
 */
package com.cyteria.cma.aepmobileapp.form.validators;

import android.widget.EditText;

import androidx.annotation.NonNull;

import com.cyteria.customerapp.im.R;

public class AllowedCharactersValidator implements Validator<EditText>
{
    /**
     * matches() must cover the whole text, and + needs at least one character, so empty input
     * fails and so does any space.
     */
    private static final String ACCEPTED_REGEX = "[A-Za-z0-9~!@#$%^*_+=.]+";

    @Override
    public int getErrorMessageId(EditText inputView)
    {
        return R.string.invalid_character_entered;
    }

    @Override
    public boolean isValid(@NonNull EditText inputView)
    {
        String text = inputView.getText().toString();
        return text.matches(ACCEPTED_REGEX);
    }
}
