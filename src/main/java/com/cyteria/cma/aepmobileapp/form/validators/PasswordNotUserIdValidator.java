/*
 * Fails a password field whose text exactly equals the text of another EditText given at
 * construction.
 */
package com.cyteria.cma.aepmobileapp.form.validators;

import android.widget.EditText;

import androidx.annotation.NonNull;

import com.cyteria.customerapp.im.R;

public class PasswordNotUserIdValidator implements Validator<EditText>
{
    /**
     * Read on each isValid call, so the comparison uses the other field's current text.
     */
    private EditText otherEditText;

    public PasswordNotUserIdValidator(EditText otherEditText)
    {
        this.otherEditText = otherEditText;
    }

    @Override
    public int getErrorMessageId(EditText inputView)
    {
        return R.string.password_cannot_match_user_id;
    }

    @Override
    public boolean isValid(@NonNull EditText inputView)
    {
        // The comparison is case-sensitive, and two empty fields count as equal and fail.
        return !inputView.getText().toString().equals(otherEditText.getText()
                .toString());
    }
}
