/*
 * Rejects any text that contains a space and reports the user ID spaces message.
 */
package com.cyteria.cma.aepmobileapp.form.validators;

import android.widget.EditText;

import androidx.annotation.NonNull;

import com.cyteria.customerapp.im.R;

public class NoSpacesValidator implements Validator<EditText>
{
    @Override public int getErrorMessageId(EditText inputView)
    {
        return R.string.invalid_user_id_spaces_msg;
    }

    @Override public boolean isValid(@NonNull EditText inputView)
    {
        String text = inputView.getText().toString();
        // Only the space character is checked, so empty text passes, as do tabs.
        return !text.contains(" ");
    }
}
