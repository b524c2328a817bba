/*
 * Checks a routing number field: exactly nine characters, all digits, and a weighted checksum that
 * must be a nonzero multiple of ten.
 */
package com.cyteria.cma.aepmobileapp.form.validators;

import android.widget.EditText;

import androidx.annotation.NonNull;

import com.cyteria.customerapp.im.R;

public class RoutingNumberValidator implements Validator<EditText>
{
    @Override
    public int getErrorMessageId(EditText inputView)
    {
        return R.string.invalid_routing_number;
    }

    @Override
    public boolean isValid(@NonNull EditText inputView)
    {
        String text = inputView.getText().toString();
        // Requiring exactly nine characters keeps i + 1 and i + 2 within bounds for every group of
        // three.
        if (text == null || text.length() != 9)
        {
            return false;
        }
        int result = 0;
        // Each pass weights one group of three digits by 3, 7 and 1. For example, 011000015 gives
        // 8 + 0 + 12 = 20, which is valid.
        for (int i = 0; i < text.length(); i += 3)
        {
            String num1String = Character.valueOf(text.charAt(i)).toString();
            String num2String = Character.valueOf(text.charAt(i + 1)).toString();
            String num3String = Character.valueOf(text.charAt(i + 2)).toString();

            // A non-digit character makes parseInt throw NumberFormatException, which is
            // reported as an invalid routing number.
            int num1;
            int num2;
            int num3;
            try
            {
                num1 = Integer.parseInt(num1String, 10);
                num2 = Integer.parseInt(num2String, 10);
                num3 = Integer.parseInt(num3String, 10);
            }
            catch (NumberFormatException e)
            {
                return false;
            }

            result += num1 * 3;
            result += num2 * 7;
            result += num3;
        }
        // A sum of zero is rejected explicitly, so 000000000 fails even though 0 is divisible by
        // ten.
        return !(result == 0 || result % 10 != 0);
    }
}
