/*
 * Accepts text of exactly 14 characters that starts with an opening parenthesis. Otherwise it
 * reports a single callback-phone error resource.
 */
package com.cyteria.cma.aepmobileapp.form.validators;

import android.widget.EditText;

import androidx.annotation.NonNull;

import com.cyteria.customerapp.im.R;

public class CallbackPhoneValidator implements Validator<EditText>
{
    private boolean isCallbackPhoneFormat(@NonNull String phoneNumber)
    {
        // Only length and first character are tested. "(555) 123-4567" has 14 characters and
        // passes, but so does any 14-character string starting with '('.
        return phoneNumber.length() == 14 && phoneNumber.charAt(0) == '(';
    }

    @Override public int getErrorMessageId(EditText inputView)
    {
        return R.string.invalid_callback_phone_number_msg;
    }

    @Override public boolean isValid(@NonNull EditText inputView)
    {
        return isCallbackPhoneFormat(inputView.getText().toString());
    }
}
