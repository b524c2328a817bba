package com.cyteria.cma.aepmobileapp.form.elements;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import com.cyteria.cma.aepmobileapp.view.ValidatingSpinner;

import java.util.List;

/**
 * A SpinnerFormElement validates the spinner when it loses the focus and on every selection
 * after the initial one.
 */
public class SpinnerFormElement extends FormElement<ValidatingSpinner> {

    /**
     * Cached inner spinner. Listeners, focus and getView all target it, not the ValidatingSpinner
     * wrapper.
     */
    private final Spinner spinner;

    public SpinnerFormElement(
            ValidatingSpinner view, List<FormModel.FieldValidation> validations) {
        super(view, validations);
        this.spinner = view.getSpinner();
    }

    /**
     * @return the spinner, not the ValidatingSpinner that wraps it
     */
    @Override
    public View getView() {
        return view.getSpinner();
    }

    @Override
    public void requestFocus() {
        this.spinner.requestFocus();
    }

    @Override
    public void updateError(boolean immediately) {
        // A NO_ERROR_MESSAGE id skips the resource lookup and clears the error instead.
        if (immediately && this.errorMsgId != NO_ERROR_MESSAGE) {
            this.view.setError(this.view.getResources().getString(this.errorMsgId));
        }
        else {
            this.view.setError(null);
        }
    }

    @Override
    public void bind(FormElement nextElement) {
        addListener(this.spinner, new AdapterView.OnItemSelectedListener() {

            // The flag lives in this listener instance, so it resets only when bind adds a new
            // listener.
            private boolean initialDefaultSelection = true;

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The form is notified on every selection, including the initial default one.
                SpinnerFormElement.this.form.notifyChanged();
                // the first selection is the spinner's initial default and is not validated
                if (initialDefaultSelection) {
                    initialDefaultSelection = false;
                }
                else {
                    SpinnerFormElement.this.form.validateElement(SpinnerFormElement.this);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Added through addListener, so it shares one focus proxy with any other focus listeners
        // on the spinner.
        addListener(this.spinner,
                (View.OnFocusChangeListener) (view, hasFocus) -> SpinnerFormElement.this.onFocusChanged(
                        SpinnerFormElement.this, view, hasFocus));
    }

    /**
     * The spinner does not retain the focus, so the previous field moves the focus to it on its
     * next action.
     * @return  - false
     */
    @Override
    public boolean retainsFocus() {
        return false;
    }

    /**
     * @param view the selector
     * @param hasFocus whether it has the focus
     */
    private void onFocusChanged(SpinnerFormElement targetFormElement, View view, boolean hasFocus) {
        // Only losing focus validates, so gaining focus never shows an error.
        if (hasFocus) {
            return;
        }
        this.form.validateElement(targetFormElement);
    }
}
