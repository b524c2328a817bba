package com.cyteria.cma.aepmobileapp.utils;

import android.text.Editable;

import com.google.android.material.textfield.TextInputLayout;

/**
 * A simple watcher that replaces the typed text with its formatted form.
 */
public class SimpleFormatWatcher extends FormatWatcherBase {

    TextFormatter formatter;

    public SimpleFormatWatcher(TextFormatter formatter, TextInputLayout layout) {
        this.formatter = formatter;
        this.layout = layout;
    }

    @Override
    public void afterTextChanged(Editable newValue) {
        if (editLock) return;

        editLock = true; // Prevent infinite loop.

        String cleanString = formatter.format(newValue.toString());

        // Replacing the content fires this watcher again, and the lock makes that nested call
        // return at once. The cursor is not restored.
        newValue.clear();
        newValue.append(cleanString);
        editLock = false;
    }
}
