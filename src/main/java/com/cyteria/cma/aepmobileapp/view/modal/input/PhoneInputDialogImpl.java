/*
 * Registers the text field layout, with the invalid phone number error message, and the confirm
 * button on the state returned by formBuilderFactory.getAppState, then builds it.
 */
package com.cyteria.cma.aepmobileapp.view.modal.input;

import android.widget.TextView;

import com.cyteria.customerapp.im.R;
import com.google.android.material.textfield.TextInputLayout;

public class PhoneInputDialogImpl extends InputDialogImpl {
    @Override
    protected void configureValidation(TextInputLayout layout, TextView confirmButton) {
        formBuilderFactory.getAppState()
                .addField(layout, R.string.invalid_phone_number_error_message)
                .setSubmitButton(confirmButton).build();
    }
}
