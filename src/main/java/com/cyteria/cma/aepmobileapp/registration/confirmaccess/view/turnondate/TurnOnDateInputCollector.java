/*
 * Reads the turn-on date typed into the turn-on-date layout and returns it as one answer tagged
 * with the turn-on-date type. Both turn-on-date binders hand a new instance to their
 * continue-button binding.
 */
package com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.turnondate;

import android.widget.EditText;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.registration.confirmaccess.ConfirmAccessType;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.ConfirmAccessInputCollector;
import com.cyteria.cma.aepmobileapp.utils.DateUtils;
import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaLinearLayout;
import com.cyteria.customerapp.im.R;

import java.util.HashMap;
import java.util.Map;

public class TurnOnDateInputCollector implements ConfirmAccessInputCollector {
    public TurnOnDateInputCollector() {
    }

    @Override
    public Map<String, String> collectInputs(@NonNull final CmaLinearLayout parent) {
        final Map<String, String> answers = new HashMap<>();

        final EditText editText = parent.findViewById(R.id.turn_on_date_input);
        // The raw text passes through DateUtils.formatDate before it is stored, so the value sent
        // is that method's output, not the text as typed.
        answers.put("turnOnDate", DateUtils.formatDate(editText.getText().toString()));

        return answers;
    }

    @Override
    public ConfirmAccessType getType() {
        return ConfirmAccessType.TURN_ON_DATE;
    }
}
