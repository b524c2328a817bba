/*
 * Wraps calls on a given Activity as instance methods, so code that needs the application, the
 * focused view or the keyboard service goes through one replaceable object.
 */
package com.cyteria.cma.aepmobileapp.activity;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.cyteria.cma.aepmobileapp.application.CmaApplication;

/**
 * Instance access to what an activity provides, so it can be replaced where it is used.
 */
public class ActivityWrapper {

    public CmaApplication getApplication(Activity activity) {
        // The cast throws ClassCastException if the app's Application is not a CmaApplication.
        return (CmaApplication) activity.getApplication();
    }

    public View getCurrentFocus(Activity activity) {
        // Null when no view in the activity has focus.
        return activity.getCurrentFocus();
    }

    public InputMethodManager getInputMethodManager(Activity activity) {
        return (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
