/*
 * Builds the driver's-license confirm-access screen inside a DriversLicenseView. It inflates the
 * layout, hides the fallback blurb and registers the state spinner and license number with form
 * validation. It then wires the fallback and continue controls through ConfirmAccessViewBase and
 * fills the spinner with states from a presenter. Collaborators are package-visible fields created
 * inline, so they can be replaced before bindView. The presenter stays in a field after binding.
 */
package com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.driverslicense;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cyteria.cma.aepmobileapp.form.validators.RequiredFieldValidator;
import com.cyteria.cma.aepmobileapp.form.validators.TextLengthValidator;
import com.cyteria.cma.aepmobileapp.registration.confirmaccess.view.ConfirmAccessViewBase;
import com.cyteria.cma.aepmobileapp.utils.AppStateFactory;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;
import com.cyteria.cma.aepmobileapp.view.ValidatingSpinner;
import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaButton;
import com.cyteria.customerapp.im.R;
import com.google.android.material.textfield.TextInputLayout;
import remediation.StateSelection;
import validation.ValidationRule;

public class DriversLicenseViewImpl {

    LayoutInflaterFactory layoutInflaterFactory = new LayoutInflaterFactory();
    ConfirmAccessViewBase controller = new ConfirmAccessViewBase();
    DriversLicensePresenterFactory presenterFactory = new DriversLicensePresenterFactory();
    DriversLicensePresenter presenter;
    UsStateArrayAdapterFactory adapterFactory = new UsStateArrayAdapterFactory();
    AppStateFactory formBuilderFactory = new AppStateFactory();

    public void bindView(Context context, StateSelection state, DriversLicenseView view) {
        LayoutInflater inflater = layoutInflaterFactory.getLayoutInflater(context);
        // With attachToRoot true, inflate returns the root it was given, so rootView is the same
        // object as view.
        View rootView = inflater.inflate(R.layout.view_confirm_access_drivers_license, view, true);
        ValidatingSpinner stateDropdown = rootView.findViewById(R.id.state_code_spinner);
        TextInputLayout dlNumberLayout = rootView.findViewById(R.id.drivers_license_number_layout);
        CmaButton continueButton = rootView.findViewById(R.id.continue_button);
        TextView fallbackBlurb = rootView.findViewById(R.id.confirm_access_fallback_blurb);
        fallbackBlurb.setVisibility(View.GONE);
        // The state must be chosen; the validator receives the label "State" and reports the
        // empty-field message.
        ValidationRule stateRule = new ValidationRule<>(new RequiredFieldValidator("State"), R.string
                .empty_error_msg);
        // A length range of 1 to Integer.MAX_VALUE means any non-empty license number passes.
        ValidationRule dlRule = new ValidationRule<>(new TextLengthValidator(1, Integer.MAX_VALUE), R
                .string.empty_error_msg);
        // Validation is set up before the adapter is attached at the end of bindView, so the
        // spinner is registered while it is still empty.
        formBuilderFactory.getAppState()
                .addSpinner(stateDropdown, stateRule)
                .addTextField(dlNumberLayout, dlRule)
                .setSubmitButton(continueButton)
                .build();
        controller.bindFallback(state, view);
        controller.bindContinueButton(new DriversLicenseInputCollector(), view, true);
        // A new presenter is created on every bind, and its state list feeds the adapter.
        presenter = presenterFactory.create(context);
        UsStateArrayAdapter usStateArrayAdapter = adapterFactory.create(context, 0, presenter.getStates());
        stateDropdown.getSpinner()
                .setAdapter(usStateArrayAdapter);
    }
}
