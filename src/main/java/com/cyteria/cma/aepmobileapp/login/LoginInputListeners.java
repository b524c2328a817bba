/*
 * Holds two small adapters: TextChangedListener turns every finished edit into
 * ResultListener.onResult, and EditorActionListener turns a submit key into
 * SubmitCallback.onEnterKeyPressed. The outer class only groups them, and its private constructor
 * stops anyone from creating an instance.
 */
package com.cyteria.cma.aepmobileapp.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * The login form's field listeners: each edit re-checks the form, and the keyboard's done/go
 * action or the enter key submits it.
 */
public final class LoginInputListeners {

    private LoginInputListeners() {
    }

    /** Told after every edit of a login field. */
    public interface ResultListener {
        void onResult();
    }

    /** Told when the keyboard asks to submit the form. */
    public interface SubmitCallback {
        void onEnterKeyPressed();
    }

    public static class TextChangedListener implements TextWatcher {
        private final ResultListener listener;

        public TextChangedListener(ResultListener listener) {
            this.listener = listener;
        }

        @Override
        public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            // only the finished edit matters
        }

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
            // only the finished edit matters
        }

        @Override
        public void afterTextChanged(Editable text) {
            // Runs once per change, including setText and clearing from code, so onResult runs
            // that often.
            listener.onResult();
        }
    }

    public static class EditorActionListener implements TextView.OnEditorActionListener {
        private final SubmitCallback callback;

        public EditorActionListener(SubmitCallback callback) {
            this.callback = callback;
        }

        @Override
        public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
            // event is null for plain IME actions, so it is checked first; only ACTION_DOWN
            // counts, so a hardware enter press submits once and not again on key up.
            boolean enterKey = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_DOWN;
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO || enterKey) {
                callback.onEnterKeyPressed();
                // Returning true consumes the action; any other action returns false and keeps its
                // default handling.
                return true;
            }
            return false;
        }
    }
}
