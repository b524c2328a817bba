package com.cyteria.cma.aepmobileapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Text field that clears its focus when the hardware back key is released,
 * and clears focus and hides the soft keyboard on the IME <i>done</i> action.
 *
 * Editor action listeners set from outside are rejected by
 * {@link #setOnEditorActionListener(OnEditorActionListener)}; the internal
 * listener is attached through {@link #setEditorActionListenerDirect(TextView.OnEditorActionListener)}.
 */
public class ClearFocusOnHardwareBackEditTextQtn extends TextInputEditText {

    private BackKeyEditTextHelper helper = new BackKeyEditTextHelper();

    public ClearFocusOnHardwareBackEditTextQtn(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Attach the listener through the superclass, bypassing the rejecting override.
     *
     * @param onEditorActionListener listener for editorActions.
     */
    public void setEditorActionListenerDirect(TextView.OnEditorActionListener onEditorActionListener) {
        super.setOnEditorActionListener(onEditorActionListener);
    }

    /**
     * The done-action listener is attached each time the view joins a window. It goes through
     * setEditorActionListenerDirect because the public setter always throws.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        helper.attachEditorListener(this);
    }

    /**
     * Focus is cleared on back release, and the event still goes to super, so default back
     * handling continues.
     */
    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        helper.handleBackKey(keyCode, event, this);
        return super.onKeyPreIme(keyCode, event);
    }

    /**
     * Every call throws, null included, so layouts or callers that set an editor listener on this
     * view fail.
     */
    @Override
    public void setOnEditorActionListener(OnEditorActionListener onEditorActionListener) {
        helper.rejectEditorActionListener(onEditorActionListener);
     }

    public ClearFocusOnHardwareBackEditTextQtn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
