/*
 * Checks an EditText that should hold an e-mail address; the message id stays the same whatever
 * the input.
 */
package com.cyteria.cma.aepmobileapp.form.validators;

import android.widget.EditText;

import androidx.annotation.NonNull;

import com.cyteria.customerapp.im.R;

import ui.input.ValidationKt;

public class EmailValidator implements Validator<EditText>
{
    @Override
    public int getErrorMessageId(@NonNull EditText inputView)
    {
        return R.string.invalid_email_address_msg;
    }

    @Override
    public boolean isValid(@NonNull EditText inputView)
    {
        // Leading and trailing spaces are trimmed first, so they never fail the check.
        return ValidationKt.isEmailAddress(inputView.getText().toString().trim());
    }
}
