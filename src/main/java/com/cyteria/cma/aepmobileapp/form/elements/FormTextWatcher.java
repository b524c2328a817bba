/*
 * Forwards every text change to a formatting watcher and then tells the owning form that its
 * content changed.
 */
package com.cyteria.cma.aepmobileapp.form.elements;

import android.text.Editable;
import android.text.TextWatcher;

import com.cyteria.cma.aepmobileapp.utils.FormatWatcherBase;

/**
 * A text watcher that delegates to another text watcher and notifies the form after each
 * change.
 */
public class FormTextWatcher implements TextWatcher {

    final FormatWatcherBase delegate;
    final FormModel.Form form;

    FormTextWatcher(FormatWatcherBase delegate, FormModel.Form form) {
        this.delegate = delegate;
        this.form = form;
    }

    @Override
    public void afterTextChanged(Editable text) {
        delegate.afterTextChanged(text);
        // The form is notified only after the delegate has run, so it sees the text as the
        // delegate left it.
        form.notifyChanged();
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        delegate.beforeTextChanged(text, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        delegate.onTextChanged(text, start, before, count);
    }
}
