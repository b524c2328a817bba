package com.cyteria.cma.aepmobileapp.form.validators;

import android.widget.EditText;

import androidx.annotation.NonNull;

import com.cyteria.customerapp.im.R;

public class PasswordMatchValidator implements Validator<EditText>
{
    private final EditText otherEditText;

    /**
     * Constructs a validator that checks the input as valid if it matches the text in `otherEditText`
     *
     * @param otherEditText editText to check for match
     */
    public PasswordMatchValidator(EditText otherEditText)
    {
        this.otherEditText = otherEditText;
    }

    @Override
    public int getErrorMessageId(EditText inputView)
    {
        return R.string.passwords_do_not_match;
    }

    @Override
    public boolean isValid(@NonNull EditText inputView)
    {
        // This is an exact, case-sensitive comparison of both fields' current text. Two empty
        // fields count as a match.
        return inputView.getText().toString().equals(otherEditText.getText().toString());
    }
}
