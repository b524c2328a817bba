/*
 * Builds the date-of-birth confirm-access screen inside a given DateOfBirthView. It inflates the
 * layout, hides the fallback blurb and wires the fallback and continue controls through
 * ConfirmAccessViewBase. It then registers the date field and submit button with a form from
 * AppStateFactory. Collaborators are package-visible fields created inline, so they can be
 * replaced before bindView is called.
 */
package com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.dateofbirth;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.ConfirmAccessViewBase;
import com.cyteria.cma.aepmobileapp.utils.AppStateFactory;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;
import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaButton;
import com.cyteria.customerapp.im.R;
import com.google.android.material.textfield.TextInputLayout;
import remediation.StateSelection;

public class DateOfBirthViewImpl {

    LayoutInflaterFactory layoutInflaterFactory = new LayoutInflaterFactory();
    private TextInputLayout dateInputLayout;
    private CmaButton continueButton;
    ConfirmAccessViewBase controller = new ConfirmAccessViewBase();
    AppStateFactory formBuilderFactory = new AppStateFactory();

    public void bindView(Context context, StateSelection state, DateOfBirthView view) {
        LayoutInflater inflater = layoutInflaterFactory.getLayoutInflater(context);
        // Passing attachToRoot as true adds the inflated children directly to view, so the
        // findViewById calls below search it.
        inflater.inflate(R.layout.view_confirm_access_date_of_birth, view, true);
        dateInputLayout = view.findViewById(R.id.date_of_birth_layout);
        continueButton = view.findViewById(R.id.continue_button);
        TextView fallbackBlurb = view.findViewById(R.id.confirm_access_fallback_blurb);
        // The blurb stays hidden even though bindFallback sets its text on the next line.
        fallbackBlurb.setVisibility(View.GONE);
        controller.bindFallback(state, view);
        // This form always marks its request as primary.
        controller.bindContinueButton(new DateOfBirthInputCollector(), view, true);
        // The date field reports the empty-field error message, and the continue button becomes
        // the form's submit button.
        formBuilderFactory.getAppState()
                .addDateField(dateInputLayout, R.string.empty_error_msg)
                .setSubmitButton(continueButton)
                .build();
    }
}
