package com.cyteria.cma.aepmobileapp.form.elements;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.form.validators.TextLengthValidator;
import com.cyteria.cma.aepmobileapp.utils.SimpleFormatWatcher;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The CursorEndTextElement moves the cursor to the end of the text when the text field is
 * clicked.
 */
public class CursorEndTextElement extends TextInputFormElement {

    /**
     * Construct a CursorEndTextElement
     * @param view the text field we will add validation to
     * @param errorMsgId the id of the error message shown if the text field fails validation
     */
    public CursorEndTextElement(TextInputLayout view, @StringRes int errorMsgId) {
        // The single validation is wrapped in a list by the TextInputFormElement constructor.
        super(view,
                new FormModel.FieldValidation(new TextLengthValidator(1, null), errorMsgId));
    }

    /**
     * Move the cursor to the end.
     * @param view the clicked view
     */
    private void moveCursorToEnd(View view) {
        // Setting the selection to the text length puts the caret after the last character, or at
        // 0 when the field is empty.
        EditText editText = this.editText;
        editText.setSelection(editText.getText().length());
    }

    CursorTextWatcherFactory factory = new CursorTextWatcherFactory();

    private void attachTextWatcher() {
        // The watcher is created at bind time from whatever factory is assigned then.
        SimpleFormatWatcher cursorTextWatcher = factory.create(view);
        editText.addTextChangedListener(new FormTextWatcher(cursorTextWatcher, form));
    }

    @Override
    public void bind(FormElement nextElement) {
        attachTextWatcher();
        bindFocusListener();
        bindEditorActions(nextElement);
        // This is set directly rather than through addListener, so it replaces any click listener
        // already on the edit text.
        editText.setOnClickListener(
                view -> CursorEndTextElement.this.moveCursorToEnd(view));
    }

    /**
     * Creates the formatting text watcher for the text field.
     */
    static class CursorTextWatcherFactory {
        public SimpleFormatWatcher create(TextInputLayout view) {
            // Uses the simpler SimpleFormatWatcher with DigitsRule, not the cursor-preserving
            // watcher.
            return new SimpleFormatWatcher(new DigitsRule(), view);
        }
    }
}
