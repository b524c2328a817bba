/*
 * Reads the bill amount typed into the last-bill layout and returns it as one answer tagged with
 * the last-bill-amount type. Both last-bill binders hand a new instance to their continue-button
 * binding.
 */
package com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.lastbill;

import android.widget.EditText;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.registration.confirmaccess.ConfirmAccessType;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.ConfirmAccessInputCollector;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaLinearLayout;
import com.cyteria.customerapp.im.R;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class LastBillAmountInputCollector implements ConfirmAccessInputCollector {
    public LastBillAmountInputCollector() {
    }

    @Override
    public Map<String, String> collectInputs(@NonNull final CmaLinearLayout parent) {
        final Map<String, String> answers = new HashMap<>();

        final EditText editText = parent.findViewById(R.id.bill_amount_input);
        final double parsedValue = UiUtils.parseCurrency(editText.getText().toString());

        // Locale.ROOT keeps a dot as the decimal separator whatever the device locale, and %.2f
        // always gives two decimals, so a parsed 42.5 is sent as "42.50".
        answers.put("billAmount", String.format(Locale.ROOT, "%.2f", parsedValue));

        return answers;
    }

    @Override
    public ConfirmAccessType getType() {
        return ConfirmAccessType.LAST_BILL_AMOUNT;
    }
}
