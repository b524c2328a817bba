/*
 * Checks an account holder's name in an EditText. isValid trims the text, then tests emptiness, a
 * two-character minimum and the character pattern in that order. getErrorMessageId runs the same
 * tests on the untrimmed text to pick the message resource.
 */
package com.cyteria.cma.aepmobileapp.form.validators;

import android.widget.EditText;

import androidx.annotation.NonNull;

import com.cyteria.customerapp.im.R;

public class AccountNameValidator implements Validator<EditText>
{
    /**
     * The first character must be a letter or digit, and the last may not be whitespace, so any
     * match has at least two characters; "A." passes and "A " fails.
     */
    private static final String VALID_PATTERN =  "^[a-zA-Z0-9][a-zA-Z0-9\\-_.\\s\\&\\,]*[a-zA-Z0-9\\-_.\\&\\,]$";
    private int messageId = R.string.invalid_name_on_account;

    @Override
    public int getErrorMessageId(@NonNull EditText inputView)
    {
        // This text is not trimmed, unlike in isValid. So " A" gets the character message here,
        // while isValid trims it to "A" and fails it on length.
        String text = inputView.getText().toString();
        if (text.isEmpty())
        {
            messageId = R.string.invalid_name_on_account;
        }
        else if (text.length() < 2)
        {
            messageId = R.string.invalid_name_on_account_length;
        }
        else if (!text.matches(VALID_PATTERN))
        {
            messageId = R.string.invalid_name_on_account_chars;
        }
        else
        {
            messageId = R.string.invalid_name_on_account;
        }
        return messageId;
    }

    @Override
    public boolean isValid(@NonNull EditText inputView)
    {
        String text = inputView.getText().toString().trim();
        if (text.isEmpty())
        {
            return false;
        }
        else if (text.length() < 2)
        {
            return false;
        }
        else if (!text.matches(VALID_PATTERN))
        {
            return false;
        }
        return true;
    }
}
