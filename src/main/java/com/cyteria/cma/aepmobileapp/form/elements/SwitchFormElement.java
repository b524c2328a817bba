package com.cyteria.cma.aepmobileapp.form.elements;

import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import java.util.List;

/**
 * The SwitchFormElement handles a UI field handled by a switch - a type of source of on/off
 * information.
 */
public class SwitchFormElement extends FormElement<SwitchCompat> {

    public SwitchFormElement(SwitchCompat view, List<FormModel.FieldValidation> validationList) {
        super(view, validationList);
    }

    private void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        this.form.notifyChanged();
    }

    /**
     * Switches show no error, so a failed validation leaves the UI unchanged.
     */
    @Override
    public void updateError(boolean immediately) {

    }

    @Override
    public void bind(FormElement nextElement) {
        // nextElement is not used. setOnCheckedChangeListener replaces any existing checked
        // listener, and the form must be set before the first toggle.
        view.setOnCheckedChangeListener((compoundButton, checked) -> {
            SwitchFormElement.this.onCheckedChanged(compoundButton, checked);
        });
    }
}
