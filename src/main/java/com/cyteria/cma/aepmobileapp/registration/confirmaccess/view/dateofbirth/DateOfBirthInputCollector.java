/*
 * Reads the date-of-birth field of a confirm-access form and returns it under the key "dob",
 * converted by DateUtils.toApiDateFormat. It reports DATE_OF_BIRTH as its type, which
 * ConfirmAccessViewBase puts into the posted request.
 */
package com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.dateofbirth;

import android.widget.EditText;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.registration.confirmaccess.ConfirmAccessType;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.ConfirmAccessInputCollector;
import com.cyteria.cma.aepmobileapp.utils.DateUtils;
import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaLinearLayout;
import com.cyteria.customerapp.im.R;

import java.util.HashMap;
import java.util.Map;

public class DateOfBirthInputCollector implements ConfirmAccessInputCollector {

    @Override
    public Map<String, String> collectInputs(@NonNull final CmaLinearLayout view) {
        // A new map is built on each call and holds exactly one entry.
        final Map<String, String> inputs = new HashMap<>();
        inputs.put("dob", DateUtils.toApiDateFormat(getDateField(view).getText().toString()));
        return inputs;
    }

    private EditText getDateField(@NonNull final CmaLinearLayout view) {
        return view.findViewById(R.id.date_of_birth_input);
    }

    @Override
    public ConfirmAccessType getType() {
        return ConfirmAccessType.DATE_OF_BIRTH;
    }
}
