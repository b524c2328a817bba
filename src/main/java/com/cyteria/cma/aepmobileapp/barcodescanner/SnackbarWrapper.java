/*
 * Builds the Material snackbar once, in the constructor, and exposes only adding an action and
 * showing it; text and duration are fixed from then on.
 */
package com.cyteria.cma.aepmobileapp.barcodescanner;

import android.view.View;

import androidx.annotation.StringRes;

import com.google.android.material.snackbar.Snackbar;

/**
 * A snackbar built from a view, a text and a duration, with at most one action button.
 */
public class SnackbarWrapper {
    private final Snackbar snackbar;

    public SnackbarWrapper(View view, CharSequence text, int duration) {
        this.snackbar = Snackbar.make(view, text, duration);
    }

    public void setActionButton(@StringRes int textId, View.OnClickListener listener) {
        // A Material snackbar holds a single action, so a second call replaces the first.
        snackbar.setAction(textId, listener);
    }

    public void show() {
        snackbar.show();
    }
}
