/*
 * newEntry starts an empty entry; each add method wraps a view in a form element, appends it and
 * returns the entry for chaining, setSubmitButton records the button, and build hands the elements
 * and button to FormModel.Form. Text fields, spinners and switches each get their own element
 * type.
 */
package locator;

import android.view.View;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.SwitchCompat;

import com.cyteria.cma.aepmobileapp.form.elements.CursorEndTextElement;
import com.cyteria.cma.aepmobileapp.form.elements.FormElement;
import com.cyteria.cma.aepmobileapp.form.elements.FormModel;
import com.cyteria.cma.aepmobileapp.form.elements.PatternTextElement;
import com.cyteria.cma.aepmobileapp.form.elements.SpinnerFormElement;
import com.cyteria.cma.aepmobileapp.form.elements.SwitchFormElement;
import com.cyteria.cma.aepmobileapp.form.elements.TextInputFormElement;
import com.cyteria.cma.aepmobileapp.form.validators.TextLengthValidator;
import com.cyteria.cma.aepmobileapp.view.ValidatingSpinner;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import validation.ValidationRule;

/**
 * Builds the validated forms of the screens: each entry collects the fields with their rules in
 * order and, on build, ties them to the submit button.
 */
public class ServiceLocator {

    /**
     * Each call gives an independent entry, so forms never share elements.
     */
    public static ServiceLocatorEntry newEntry() {
        return new ServiceLocatorEntry();
    }

    /**
     * One form under construction.
     */
    public static class ServiceLocatorEntry {
        /**
         * Kept in the order the add calls were made.
         */
        private final List<FormElement> elements = new ArrayList<>();
        private View submitButton;

        /**
         * Every public add method ends here, which is what lets calls be chained.
         */
        private ServiceLocatorEntry add(FormElement element) {
            elements.add(element);
            return this;
        }

        /**
         * Copies the rules into a new list, so later changes to the caller's list do not reach the
         * element.
         */
        private static List<FormModel.FieldValidation> listOf(List<? extends ValidationRule> rules) {
            return new ArrayList<>(rules);
        }

        /**
         * addTextField, addValidation, addValidatedField and addValidatedInput all build the same
         * single-rule TextInputFormElement.
         */
        public ServiceLocatorEntry addTextField(TextInputLayout view, ValidationRule rule) {
            return add(new TextInputFormElement(view, rule));
        }

        public ServiceLocatorEntry addValidation(TextInputLayout view, ValidationRule rule) {
            return add(new TextInputFormElement(view, rule));
        }

        public ServiceLocatorEntry addValidatedField(TextInputLayout view, ValidationRule rule) {
            return add(new TextInputFormElement(view, rule));
        }

        public ServiceLocatorEntry addValidatedInput(TextInputLayout view, ValidationRule rule) {
            return add(new TextInputFormElement(view, rule));
        }

        /**
         * addValidations and the list form of addField both pass the rules as a copied list.
         */
        public ServiceLocatorEntry addValidations(TextInputLayout view, List<? extends ValidationRule> rules) {
            return add(new TextInputFormElement(view, listOf(rules)));
        }

        public ServiceLocatorEntry addField(TextInputLayout view, List<? extends ValidationRule> rules) {
            return add(new TextInputFormElement(view, listOf(rules)));
        }

        /** A phone number field, formatted as it is typed. */
        public ServiceLocatorEntry addField(TextInputLayout view, @StringRes int errorMsgId) {
            // Overloads addField: an int argument selects this pattern element instead of the rule
            // list form.
            return add(new PatternTextElement(view, errorMsgId));
        }

        /** A required amount field whose cursor stays at the end. */
        public ServiceLocatorEntry addCurrencyField(TextInputLayout view, @StringRes int errorMsgId) {
            return add(new CursorEndTextElement(view, errorMsgId));
        }

        /** A required date field. */
        public ServiceLocatorEntry addDateField(TextInputLayout view, @StringRes int errorMsgId) {
            // Builds its own FieldValidation from a TextLengthValidator, with errorMsgId as its
            // message, instead of taking a caller's rule.
            return add(new TextInputFormElement(view,
                    new FormModel.FieldValidation(new TextLengthValidator(1, null), errorMsgId)));
        }

        /**
         * SpinnerFormElement takes a list, so the one rule goes in as an immutable single-element
         * list.
         */
        public ServiceLocatorEntry addSpinner(ValidatingSpinner view, ValidationRule rule) {
            return add(new SpinnerFormElement(view, Collections.singletonList(rule)));
        }

        /**
         * Another name for addSpinner.
         */
        public ServiceLocatorEntry addRule(ValidatingSpinner view, ValidationRule rule) {
            return addSpinner(view, rule);
        }

        /**
         * As with spinners, the one rule goes in as a single-element list.
         */
        public ServiceLocatorEntry addSwitch(SwitchCompat view, ValidationRule rule) {
            return add(new SwitchFormElement(view, Collections.singletonList(rule)));
        }

        /**
         * Optional until build; without it, build passes a null button.
         */
        public ServiceLocatorEntry setSubmitButton(View submitButton) {
            this.submitButton = submitButton;
            return this;
        }

        /**
         * Can be called more than once; each Form gets the element list as it stands at that
         * moment.
         */
        public FormModel.Form build() {
            return new FormModel.Form(elements, submitButton);
        }
    }
}
