/*
 * Fills an SsnView by inflating the SSN layout into it and hiding the fallback blurb. It registers
 * the SSN field with a length rule so the submit button depends on it. ConfirmAccessViewBase then
 * binds the fallback controls from the state selection and wires continue to an SSN collector.
 * Unlike the other binders, it builds the form state before binding the controller.
 */
package com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.ssn;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cyteria.cma.aepmobileapp.form.validators.TextLengthValidator;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.ConfirmAccessViewBase;
import com.cyteria.cma.aepmobileapp.utils.AppStateFactory;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;
import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaButton;
import com.cyteria.customerapp.im.R;
import com.google.android.material.textfield.TextInputLayout;

import validation.ValidationRule;

public class SsnViewBinder {
    LayoutInflaterFactory layoutInflaterFactory = new LayoutInflaterFactory();
    AppStateFactory appStateFactory = new AppStateFactory();
    ConfirmAccessViewBase controller = new ConfirmAccessViewBase();

    public void setUp(final Context context,
                      final remediation.StateSelection stateSelectionData,
                      final SsnView ssnView) {
        final View view = layoutInflaterFactory.getLayoutInflater(context).inflate(
                R.layout.view_confirm_access_ssn, ssnView, true);

        final CmaButton continueButton = view.findViewById(R.id.continue_button);
        final TextInputLayout ssnInputLayout = view.findViewById(R.id.ssn_input_layout);
        final TextView fallbackBlurb = view.findViewById(R.id.confirm_access_fallback_blurb);

        fallbackBlurb.setVisibility(View.GONE);

        // The length validator is given 4 for both of its arguments, and the failure message
        // reuses the empty-field string resource.
        appStateFactory.getAppState().addValidatedField(ssnInputLayout,
                new ValidationRule<>(new TextLengthValidator(4, 4), R.string.empty_error_msg))
                .setSubmitButton(continueButton)
                .build();

        controller.bindFallback(stateSelectionData, ssnView);
        // Passes true as the last argument, as the other state-selection fallback binders do.
        controller.bindContinueButton(new SsnInputCollector(), ssnView, true);
    }
}
