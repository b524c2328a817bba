/*
 * Reformats a text field after each edit with a NumberFormatter and keeps the cursor next to the
 * character that was typed, even when the formatter inserts characters.
 */
package com.cyteria.cma.aepmobileapp.utils;

import android.text.Editable;

import com.google.android.material.textfield.TextInputLayout;

public class CursorPreservingFormatWatcher extends FormatWatcherBase {
    NumberFormatter formatter;

    public CursorPreservingFormatWatcher(TextInputLayout layout, NumberFormatter numberFormatter) {
        this.formatter = numberFormatter;
        this.layout = layout;
    }

    // This method makes sure editing a formatted string doesn't edit out the formatting and also
    // maintains the position of the cursor.
    @Override
    public void afterTextChanged(Editable newValue) {
        if (editLock) return;

        editLock = true; // Prevent infinite loop.

        String cleanString = formatter.format(newValue.toString());
        int selectionStart = layout.getEditText().getSelectionStart();
        // extra is how far the cursor has moved since the saved state; it is zero when the
        // formatted text equals the saved formatted string.
        int extra = (cleanString.equals(savedFormattedString) ? 0 : selectionStart - savedCursorIndex);

        // On a forward move, the cursor skips formatting characters starting just before it; e.g.
        // if "123" formats to "12-3" with the cursor at 3, index 2 is '-', so the cursor moves to
        // 4, after the '3'.
        if (extra > 0) {
            for (int i = selectionStart - 1; i < cleanString.length(); i++) {
                if (!formatter.isFormattingChar(cleanString.charAt(i)))
                    break;
                selectionStart++;
            }
        }

        // Replacing the text calls this watcher again, and editLock makes that nested call return
        // at once.
        newValue.clear();
        newValue.append(cleanString);
        // Clamped because the skip loop can move the cursor past the end of the formatted text.
        layout.getEditText().setSelection(Math.min(selectionStart, cleanString.length()));
        editLock = false;
    }
}
