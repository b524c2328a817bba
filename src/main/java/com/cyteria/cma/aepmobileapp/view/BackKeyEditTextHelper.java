/*
 * Holds the behavior of the focus-clearing text field: focus clears on release of the back key and
 * on the IME done action, and outside editor listeners are rejected.
 */
package com.cyteria.cma.aepmobileapp.view;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.utils.UiUtils;

public class BackKeyEditTextHelper {
    /**
     * Returning true marks the done action consumed; any other action returns false and falls
     * through to default handling.
     */
    private static boolean isDoneAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            textView.clearFocus();
            UiUtils.hideSoftKeyboard(textView);
            return true;
        }
        return false;
    }

    protected void attachEditorListener(@NonNull ClearFocusOnHardwareBackEditTextQtn editText) {
        //Force the soft keyboard to dismiss and focus to leave the text field
        editText.setEditorActionListenerDirect((v, actionId, event) -> isDoneAction(v, actionId, event));
    }

    /**
     * Acts only on ACTION_UP, so focus clears once per back press rather than on the key press.
     */
    public void handleBackKey(int keyCode, KeyEvent event, ClearFocusOnHardwareBackEditTextQtn editText) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            editText.clearFocus();
        }
    }

    /**
     * Always throws, whatever listener is passed, null included.
     */
    public void rejectEditorActionListener(TextView.OnEditorActionListener onEditorActionListener) {
        throw new UnsupportedOperationException("This control already has an OnEditorActionListener");
    }
}
