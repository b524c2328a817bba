/*
 * Groups the form pieces: a FieldValidation pairs a Validator with a message resource, and a Form
 * ties a list of FormElement objects to one submit button. Elements call back into their Form
 * through notifyChanged, validateElement and submit. After each full check, the button's enabled
 * state matches the latest result.
 */
package com.cyteria.cma.aepmobileapp.form.elements;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.form.validators.Validator;

import java.util.List;

/**
 * The parts of a form: the validations of a field, and the form that ties its elements to a
 * submit button.
 */
public class FormModel {

    /**
     * One check of a field with the message that belongs to it.
     */
    public static class FieldValidation {
        private final Validator validator;
        @StringRes
        private final int errorMsgId;

        public FieldValidation(Validator validator, @StringRes int errorMsgId) {
            this.validator = validator;
            this.errorMsgId = errorMsgId;
        }

        public Validator getValidator() {
            return validator;
        }
    }

    /**
     * Binds its elements in order, each to the one after it, and keeps the submit button enabled
     * only while every element is valid.
     */
    public static class Form {
        private final List<FormElement> elements;
        private final View submitButton;

        public Form(@NonNull List<FormElement> elements, View submitButton) {
            this.elements = elements;
            this.submitButton = submitButton;
            // Every setForm call finishes before the first bind call.
            for (int i = 0; i < elements.size(); i++) {
                elements.get(i).setForm(this);
            }
            // The last element gets null, which makes its action key submit the form.
            for (int i = 0; i < elements.size(); i++) {
                elements.get(i).bind(i + 1 < elements.size() ? elements.get(i + 1) : null);
            }
            // Sets the button's first enabled state; an empty element list counts as valid, so the
            // button starts enabled.
            notifyChanged();
        }

        private boolean isValid() {
            boolean valid = true;
            for (FormElement element : elements) {
                // Uses &= rather than &&, so every element's validate still runs after one has
                // failed.
                valid &= element.validate();
            }
            return valid;
        }

        /**
         * Called after each edit. Checks the elements without showing their errors.
         */
        public void notifyChanged() {
            // With no submit button, the elements are not checked at all here.
            if (submitButton != null) {
                submitButton.setEnabled(isValid());
            }
        }

        /**
         * Shows the element's error when it fails its validations and clears it otherwise.
         */
        public void validateElement(FormElement element) {
            element.updateError(!element.validate());
        }

        /**
         * Clicks the submit button when every element is valid. Otherwise shows the errors and
         * moves the focus to the first element that failed.
         */
        public void submit() {
            FormElement firstInvalid = null;
            for (FormElement element : elements) {
                boolean valid = element.validate();
                element.updateError(!valid);
                // Only the first failing element in list order becomes the focus target, but every
                // element still has its error shown or cleared.
                if (!valid && firstInvalid == null) {
                    firstInvalid = element;
                }
            }
            if (firstInvalid != null) {
                firstInvalid.requestFocus();
            } else if (submitButton != null) {
                // performClick fires the button's own click listener, so submit takes the same
                // path as a tap; with an empty list it clicks at once.
                submitButton.performClick();
            }
        }
    }
}
