package com.cyteria.cma.aepmobileapp.form.elements;

import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.form.validators.CallbackPhoneValidator;
import com.cyteria.cma.aepmobileapp.utils.CursorPreservingFormatWatcher;
import com.cyteria.cma.aepmobileapp.utils.PhoneNumberFormatter;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Collections;

/**
 * A text field validated by CallbackPhoneValidator, whose text is formatted with
 * PhoneNumberFormatter as it is typed.
 */
public class RequiredTextElement extends TextInputFormElement {

    /**
     * Construct a RequiredTextElement
     * @param view - the text field we will add validation to
     * @param errorMsgId - the id of the error message shown if the text field fails validation
     */
    public RequiredTextElement(TextInputLayout view, @StringRes int errorMsgId) {
        super(view,
                Collections.singletonList(
                        new FormModel.FieldValidation(new CallbackPhoneValidator(), errorMsgId)));
    }

    /**
     * Replaceable factory. A replacement takes effect only if it is set before bind, which reads
     * it once.
     */
    TextWatcherFactory factory = new TextWatcherFactory();
    
    private void attachTextWatcher() {
        CursorPreservingFormatWatcher phoneTextWatcher = factory.create(view);
        // The form is captured here, so setForm must be called before bind. Otherwise
        // notifyChanged runs on null after the first edit.
        editText.addTextChangedListener(new FormTextWatcher(phoneTextWatcher, form));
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
    static class TextWatcherFactory {
        public CursorPreservingFormatWatcher create(TextInputLayout view) {
            return new CursorPreservingFormatWatcher(
                    view, new PhoneNumberFormatter());
        }
    }
}
