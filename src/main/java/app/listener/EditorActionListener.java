/*
 * Turns keyboard submit actions in a text field into one call on a SubmitCallback, and consumes
 * those actions.
 */
package app.listener;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * Submits the form when the keyboard's done/go action or the enter key is used in a field.
 */
public class EditorActionListener implements TextView.OnEditorActionListener {

    private final SubmitCallback callback;

    public EditorActionListener(SubmitCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Enter counts only on ACTION_DOWN, so one key press submits once and not again on
        // ACTION_UP. For IME actions event is null, which this check allows.
        boolean enterKey = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                && event.getAction() == KeyEvent.ACTION_DOWN;
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO
                || actionId == EditorInfo.IME_ACTION_SEND || enterKey) {
            callback.onContinueClicked();
            // Returning true consumes the action. False lets default handling run, for example
            // moving focus on IME_ACTION_NEXT.
            return true;
        }
        return false;
    }
}
