/*
 * Abstract TextWatcher that snapshots the text and cursor before each change. Subclasses implement
 * afterTextChanged and compare the new text with that snapshot.
 */
package com.cyteria.cma.aepmobileapp.utils;

import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Base of the watchers that reformat a field as it is typed. Before each change it keeps the
 * text and cursor position, so afterTextChanged can tell how far the cursor moved.
 */
public abstract class FormatWatcherBase implements TextWatcher {

    protected TextInputLayout layout;
    /** Set while the watcher rewrites the text itself, so its own change is not reformatted. */
    protected boolean editLock;
    protected String savedFormattedString;
    protected int savedCursorIndex;

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        // A rewrite made under editLock leaves the snapshot of the user's own edit untouched.
        if (editLock) {
            return;
        }
        savedFormattedString = text.toString();
        // When there is no layout or EditText, the start of the change is used as the cursor
        // position.
        savedCursorIndex = layout != null && layout.getEditText() != null
                ? layout.getEditText().getSelectionStart() : start;
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // The new text is handled once the change is complete, in afterTextChanged.
    }
}
