package com.cyteria.cma.aepmobileapp.form.validators;

import android.widget.EditText;

import androidx.annotation.NonNull;

import com.cyteria.customerapp.im.R;

import java.util.Locale;

/**
 * Validates string length in range (inclusive).
 *
 */
public class TextLengthValidator implements Validator<EditText>
{
    /**
     * Null on either side means there is no bound on that side.
     */
    public final Integer minValidLength;
    public final Integer maxValidLength;

    /**
     *
     * @param minValidLength must be null or less than or equal to the maxValidLength, if that's not null
     * @param maxValidLength must be null or greater than or equal to the minValidLength, if that's not null
     */
    public TextLengthValidator(Integer minValidLength,
                               Integer maxValidLength)
    {
        // Rejecting min > max here means no instance holds an empty range. Equal bounds allow
        // exactly one length.
        validateLengthRange(minValidLength, maxValidLength);

        this.minValidLength = minValidLength;
        this.maxValidLength = maxValidLength;
    }

    private void validateLengthRange(Integer minValidLength,
                                     Integer maxValidLength)
    {
        if (minValidLength == null)
        {
            return; // any non-negative length value is okay against this
        }
        if (maxValidLength == null)
        {
            return; // any non-negative length value is okay against this
        }
        if (minValidLength > maxValidLength)
        {
            // For example, min 5 and max 3 throws with "maxValidLength (3) ... minValidLength
            // (5)".
            String message = String.format(Locale.getDefault(),
                    "maxValidLength (%d) must be greater than or equal to minValidLength (%d)",
                    maxValidLength, minValidLength);
            throw new IllegalArgumentException(message);
        }
    }


    /**
     *
     * @param length the length of the text
     * @return true if length is outside the valid range
     */
    protected boolean isOutOfRange(int length)
    {
        // Both bounds are inclusive: with min 2 and max 16, lengths 2 and 16 pass, while 1 and 17
        // fail.
        if (maxValidLength != null && length > maxValidLength)
        {
            return true;
        }
        if (minValidLength != null && length < minValidLength)
        {
            return true;
        }
        return false;
    }

    @Override
    public int getErrorMessageId(EditText inputView)
    {
        return R.string.generic_text_length_validation;
    }

    @Override
    public boolean isValid(@NonNull EditText inputView)
    {
        // Length counts every character, including whitespace.
        return !isOutOfRange(inputView.getText().length());
    }
}
