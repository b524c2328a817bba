/*
 * Accepts text of exactly 14 characters whose first character is '('. This is the same test
 * CallbackPhoneValidator applies, with a different error resource.
 */
package com.cyteria.cma.aepmobileapp.form.validators;

import android.widget.EditText;

import androidx.annotation.NonNull;

import com.cyteria.customerapp.im.R;

public class PhoneNumberValidator implements Validator<EditText>
{
    private boolean isPhoneFormat(@NonNull String phoneNumber)
    {
        // "(555) 123-4567" passes, while the digits-only "5551234567" fails on both length and
        // first character.
        return phoneNumber.length() == 14 && phoneNumber.charAt(0) == '(';
    }

    @Override public int getErrorMessageId(EditText inputView)
    {
        return R.string.invalid_phone_number_error_message;
    }

    @Override public boolean isValid(@NonNull EditText inputView)
    {
        return isPhoneFormat(inputView.getText().toString());
    }
}
