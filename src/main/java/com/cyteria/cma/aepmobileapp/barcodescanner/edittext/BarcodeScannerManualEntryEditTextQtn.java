/*
 * Text field that gives a ManualEntryBackKeyHandler the first look at key events before the
 * keyboard takes them.
 */
package com.cyteria.cma.aepmobileapp.barcodescanner.edittext;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import com.google.android.material.textfield.TextInputEditText;

/**
 * The barcode scanner's manual entry field. A back press while the keyboard is taking text hides
 * the field and the keyboard instead of leaving the screen.
 */
public class BarcodeScannerManualEntryEditTextQtn extends TextInputEditText {

    /**
     * Package-private and assigned once at construction, so it can be swapped for another handler.
     */
    ManualEntryBackKeyHandler backKeyHandler = new ManualEntryBackKeyHandler();

    public BarcodeScannerManualEntryEditTextQtn(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // onKeyPreIme runs before the keyboard consumes the event. A true result from the handler
        // stops the event there. Any other key, or a back press the handler declines, falls
        // through to the default handling.
        return backKeyHandler.handleBackKey(event, this) || super.onKeyPreIme(keyCode, event);
    }
}
