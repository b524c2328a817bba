package com.cyteria.cma.aepmobileapp.form.elements;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Collections;
import java.util.List;

/**
 * The TextInputFormElement adapts the UI elements of a text input field (email, phone number, etc)
 */
public class TextInputFormElement extends FormElement<TextInputLayout> {
    /**
     * Captured once in the constructor, so the layout must already contain its EditText.
     */
    protected final EditText editText;

    /**
     * TextInputFormElement constructor taking a single validation
     * @param view - the text field we will add validation to
     * @param validation - the validation to use
     */
    public TextInputFormElement(
            TextInputLayout view,
            FormModel.FieldValidation validation) {
        this(view, Collections.singletonList(validation));
    }

    /**
     * TextInputFormElement constructor taking a list of validations
     * @param view - the text field we will add validation to
     * @param validations - the validations to use
     */
    public TextInputFormElement(
            TextInputLayout view,
            List<FormModel.FieldValidation> validations) {
        super(view, validations);
        this.editText = this.view.getEditText();
    }

    /**
     * @return the edit text, not the layout
     */
    @Override
    public View getView() {
        // Validators receive the EditText, not the TextInputLayout.
        return view.getEditText();
    }

    /**
     * @param immediately true to show the error message, false to clear it
     */
    @Override
    public void updateError(boolean immediately) {
        if (immediately) {
            // errorMsgId is whatever the last failed validate stored. There is no NO_ERROR_MESSAGE
            // check, so it must be a real string resource here.
            view.setError(view.getResources().getString(errorMsgId));
        }
        else {
            view.setError(null);
        }
    }

    @Override
    public void bind(FormElement nextElement) {
        // Subclasses replace this step with their own formatting watcher in their bind.
        addTextWatcher();
        bindFocusListener();
        bindEditorActions(nextElement);
    }

    protected void addTextWatcher() {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                form.notifyChanged();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
    }

    /**
     * Bind the keyboard's action key (right-hand-side bottom key) to an action
     * @param nextElement the next field in the form or null if this is the last field.
     */
    protected void bindEditorActions(FormElement nextElement) {
        if (nextElement == null) {
            // Passes itself, so the last field is validated before the form submits.
            setSubmitAction(this);
        }
        else {
            setNextAction(nextElement);
        }
    }

    /**
     * Bind focus changes to validation.
     */
    protected void bindFocusListener() {
        // Added through addListener, so all focus listeners share one proxy instead of replacing
        // one another. Losing focus validates this element.
        addListener(editText,
                (View.OnFocusChangeListener) (view, hasFocus) -> TextInputFormElement.this.onFocusChanged(
                TextInputFormElement.this, view, hasFocus));
    }

    /**
     * Set the action key of this element to mean "submit".
     * @param nextElement the element to validate before submitting.
     */
    private void setSubmitAction(FormElement nextElement) {
        // The key is labelled GO, but onSubmitAction also accepts NEXT and DONE.
        editText.setImeOptions(EditorInfo.IME_ACTION_GO);
        addListener(editText,  (TextView.OnEditorActionListener) (view, actionId, keyEvent) -> {
            return TextInputFormElement.this.onSubmitAction(
                    nextElement, view, actionId, keyEvent);
        });

    }

    /**
     * Set the action key of this element to mean "focus on the next element".
     * @param nextElement the TextInputFormElement to focus on
     */
    private void setNextAction(FormElement nextElement) {
        editText.setImeOptions(EditorInfo.IME_ACTION_NEXT);
        addListener(editText,  (TextView.OnEditorActionListener) (view, actionId, keyEvent) -> {
            return TextInputFormElement.this.onNextAction(nextElement, view, actionId, keyEvent);
        });
    }

    /**
     * Handles action keys generically.
     * @param actionId - the integer of the action key
     * @return whether the action key is one that can be associated with a navigation change.
     */
    private boolean isActionKey(int actionId) {
        return (actionId == EditorInfo.IME_ACTION_NEXT ||
                actionId == EditorInfo.IME_ACTION_GO ||
                actionId == EditorInfo.IME_ACTION_DONE);
    }

    /**
     * submit the form when we press the action key on the current element.
     */
    private boolean onSubmitAction(
            FormElement nextElement, TextView view, int actionId, KeyEvent keyEvent) {
        // Returning false leaves other actions to the default handling.
        if (!isActionKey(actionId)) {
            return false;
        }
        // This field is validated before submit. The keyboard is hidden only after submit returns.
        form.validateElement(nextElement);
        form.submit();
        UiUtils.hideSoftKeyboard(editText);
        return true;
    }

    /**
     * Focus on the next element when the action button is pressed.
     */
    private boolean onNextAction(
            FormElement nextElement, TextView view, int actionId, KeyEvent keyEvent) {
        if (!isActionKey(actionId)) {
            return false;
        }
        else if (nextElement.retainsFocus()) {
            return false;
        }
        // The keyboard is hidden because the next element, for example a spinner, does not take
        // typed input.
        UiUtils.hideSoftKeyboard(this.view);
        nextElement.requestFocus();
        return true;
    }

    /**
     * When an element is not focused, validate the element!
     */
    private void onFocusChanged(FormElement nextElement, View view, boolean hasFocus) {
        // The element passed in is this element. Validation runs only when focus is lost.
        if (!hasFocus) {
            UiUtils.hideSoftKeyboard(view);
            form.validateElement(nextElement);
        }
    }
}
