package com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.comments;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;

/**
 * An edit text field that doesn't accept return/done as it's used for
 * other purposes.
 */
public class NoReturnEditText extends TextInputEditText {
    public NoReturnEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoReturnEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Runs after super so the flag change overrides whatever super wrote into outAttrs. The
     * returned connection itself is passed through unchanged, so only the IME's key choice is
     * affected.
     */
    @Override
    public InputConnection onCreateInputConnection(@NonNull EditorInfo outAttrs){
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        // clear the no-enter-action flag so the IME shows the editor action instead of a return key
        outAttrs.imeOptions &= ~EditorInfo.IME_FLAG_NO_ENTER_ACTION;
        return connection;
    }
}
