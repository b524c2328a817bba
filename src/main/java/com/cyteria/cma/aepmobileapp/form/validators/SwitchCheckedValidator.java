/*
 * Passes only when the SwitchCompat is on. Otherwise it reports the generic empty-field message.
 */
package com.cyteria.cma.aepmobileapp.form.validators;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import com.cyteria.customerapp.im.R;

public class SwitchCheckedValidator implements Validator<SwitchCompat>
{
    @Override
    public int getErrorMessageId(SwitchCompat switchCompat)
    {
        return R.string.empty_error_msg;
    }

    @Override
    public boolean isValid(@NonNull SwitchCompat switchCompat)
    {
        // Only the checked state is read, so an unchecked switch fails every time.
        return switchCompat.isChecked();
    }
}
