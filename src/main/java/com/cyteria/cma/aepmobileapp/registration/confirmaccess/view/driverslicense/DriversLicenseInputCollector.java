/*
 * Collects a driver's license number and issuing state into a two-entry map keyed "driversLicense"
 * and "driversLicenseStateCode", and reports DRIVERS_LICENSE as its type. The state code is read
 * from the UsState selected in the spinner, so the spinner's adapter must hold UsState items.
 */
package com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.driverslicense;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.registration.confirmaccess.ConfirmAccessType;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.ConfirmAccessInputCollector;
import com.cyteria.cma.aepmobileapp.view.ValidatingSpinner;
import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaLinearLayout;
import com.cyteria.customerapp.im.R;
import com.google.android.material.textfield.TextInputEditText;

import java.util.HashMap;
import java.util.Map;

public class DriversLicenseInputCollector implements ConfirmAccessInputCollector {

    @Override
    public Map<String, String> collectInputs(@NonNull final CmaLinearLayout view) {
        final String number = getNumberTextField(view).getText().toString();
        // The cast throws ClassCastException if the selected item is not a UsState. A null
        // selection, as with an empty spinner, makes the getCode call below throw
        // NullPointerException.
        final UsState selection = (UsState) getStateDropDown(view).getSpinner().getSelectedItem();
        final Map<String, String> inputs = new HashMap<>();
        // The number is stored exactly as typed, without trimming.
        inputs.put("driversLicense", number);
        inputs.put("driversLicenseStateCode", selection.getCode());
        return inputs;
    }

    private TextInputEditText getNumberTextField(@NonNull final CmaLinearLayout view) {
        return view.findViewById(R.id.drivers_license_number_input);
    }

    private ValidatingSpinner getStateDropDown(@NonNull final CmaLinearLayout view) {
        return view.findViewById(R.id.state_code_spinner);
    }

    @Override
    public ConfirmAccessType getType() {
        return ConfirmAccessType.DRIVERS_LICENSE;
    }
}
