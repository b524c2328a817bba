package com.cyteria.cma.aepmobileapp.form.validators;

import android.widget.EditText;

import com.cyteria.customerapp.im.R;

/**
 * Checks that the string's base length is at least 8 -- i.e., a run of a
 * character repeated more than twice counts as two.
 *
 */
public class RepeatAwareLengthValidator implements Validator<EditText>
{
    @Override
    public int getErrorMessageId(EditText inputView)
    {
        return R.string.repeat_characters_do_not_count_for_length;
    }

    @Override
    public boolean isValid(EditText inputView)
    {
        String text = inputView.getText().toString();
        // Each run of three or more identical characters becomes two. For example, "aaaaab12"
        // counts as "00b12", length 5, and fails.
        String repeatedCharCountAsOne = text.replaceAll("(.)\\1{2,}", "00");
        return repeatedCharCountAsOne.length() >= 8;
    }
}
