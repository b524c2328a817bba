/*
 * Fails an EditText whose text contains any character that ValidationKt.invalidPasswordCharacters
 * reports.
 */
package com.cyteria.cma.aepmobileapp.form.validators;

import android.widget.EditText;

import androidx.annotation.NonNull;

import com.cyteria.customerapp.im.R;

import ui.input.ValidationKt;

public class InvalidCharacterValidator implements Validator<EditText>
{
    @Override
    public int getErrorMessageId(@NonNull EditText inputView)
    {
        return R.string.invalid_character_entered;
    }

    /**
     * The text is checked untrimmed, so leading and trailing spaces go through the same check as
     * the rest.
     */
    @Override
    public boolean isValid(@NonNull EditText inputView)
    {
        // Only printable ASCII from 0x21 to 0x7E is allowed, as the password rules say.
        return ValidationKt.invalidPasswordCharacters(inputView.getText().toString()).isEmpty();
    }
}
