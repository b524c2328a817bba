package com.cyteria.cma.aepmobileapp.form.elements;

import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.form.validators.PhoneNumberValidator;
import com.cyteria.cma.aepmobileapp.utils.CursorPreservingFormatWatcher;
import com.cyteria.cma.aepmobileapp.utils.PhoneNumberFormatter;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Collections;

/**
 * The PatternTextElement formats the text as it is entered and validates it.
 */
public class PatternTextElement extends TextInputFormElement {

    /**
     * Construct a PatternTextElement
     * @param view the element to add validation to
     * @param errorMsgId the id of the error message shown if the text field fails validation
     */
    public PatternTextElement(TextInputLayout view, @StringRes int errorMsgId) {
        // The single validation is PhoneNumberValidator. Its failure message id comes from the
        // validator when validate runs.
        super(view,
                Collections.singletonList(
                        new FormModel.FieldValidation(new PhoneNumberValidator(), errorMsgId)));
    }

    /**
     * Replaceable factory. A replacement takes effect only if it is set before bind.
     */
    PatternTextWatcherFactory factory = new PatternTextWatcherFactory();

    private void attachTextWatcher() {
        CursorPreservingFormatWatcher patternTextWatcher = factory.create(view);
        // The form is captured at bind time, so setForm must be called before bind, or
        // notifyChanged runs on null.
        editText.addTextChangedListener(new FormTextWatcher(patternTextWatcher, form));
    }

    @Override
    public void bind(FormElement nextElement) {
        attachTextWatcher();
        bindFocusListener();
        bindEditorActions(nextElement);
    }

    /**
     * Creates the formatting text watcher for the text field.
     */
    static class PatternTextWatcherFactory {
        public CursorPreservingFormatWatcher create(TextInputLayout view) {
            // A new formatter per watcher, so no formatting state is shared between fields.
            return new CursorPreservingFormatWatcher(view, new PhoneNumberFormatter());
        }
    }
}
