/*
 * Reads the SSN field of the SSN layout and returns it as one answer tagged with the SSN type, for
 * the continue button that SsnViewBinder wires up.
 */
package com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.ssn;

import android.widget.EditText;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.registration.confirmaccess.ConfirmAccessType;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.ConfirmAccessInputCollector;
import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaLinearLayout;
import com.cyteria.customerapp.im.R;

import java.util.HashMap;
import java.util.Map;

/**
 * An input collector for the view's SSN input field.
 */
public class SsnInputCollector implements ConfirmAccessInputCollector {
    @Override
    public Map<String, String> collectInputs(@NonNull final CmaLinearLayout parent) {
        final Map<String, String> answers = new HashMap<>();

        final EditText editText = parent.findViewById(R.id.ssn_input);
        // The text is sent exactly as typed, with no trimming or reformatting, unlike the bill
        // amount and date collectors.
        answers.put("ssn", editText.getText().toString());
        return answers;
    }

    @Override
    public ConfirmAccessType getType() {
        return ConfirmAccessType.SSN;
    }
}
