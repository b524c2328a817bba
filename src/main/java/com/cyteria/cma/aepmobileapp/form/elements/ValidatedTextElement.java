package com.cyteria.cma.aepmobileapp.form.elements;

import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.form.validators.EmailRule;
import com.cyteria.cma.aepmobileapp.utils.CursorPreservingFormatWatcher;
import com.cyteria.cma.aepmobileapp.utils.PatternRule;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Collections;

/**
 * A text field with a single validation and a text watcher that formats the input.
 */
public class ValidatedTextElement extends TextInputFormElement {

    /**
     * Construct a ValidatedTextElement
     * @param view - the text field we will add validation to
     * @param errorMsgId - the id of the error message shown if the text field fails validation
     */
    public ValidatedTextElement(
            TextInputLayout view,
            @StringRes int errorMsgId) {
        // Only one validation, EmailRule. Its failure message id comes from the validator when
        // validate runs.
        super(view,
                Collections.singletonList(
                        new FormModel.FieldValidation(new EmailRule(), errorMsgId)));
    }

    /**
     * Public and reassignable. A replacement must be set before bind to affect the attached
     * watcher.
     */
    public EmailTextWatcherFactory factory = new EmailTextWatcherFactory();

    private void attachTextWatcher() {
        CursorPreservingFormatWatcher patternTextWatcher = factory.create(view);
        // The form is captured at bind time, so setForm must be called before bind.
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
    static class EmailTextWatcherFactory {
        public CursorPreservingFormatWatcher create(TextInputLayout view) {
            return new CursorPreservingFormatWatcher(view, new PatternRule());
        }
    }
}
