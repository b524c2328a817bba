package com.cyteria.cma.aepmobileapp.barcodescanner.edittext;

import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.utils.UiUtils;

class ManualEntryBackKeyHandler {

    private boolean isBackKey(@NonNull KeyEvent keyEvent) {
        return keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK;
    }

    /**
     * Hides the manual entry field and the soft keyboard if back is pressed while the
     * keyboard is accepting text
     * @param keyEvent the key pressed
     * @param manualEntryEditTextQtn the View that is currently being interacted with
     * @return boolean if back button was pressed and keyboard is forward
     */
    public boolean handleBackKey(KeyEvent keyEvent, BarcodeScannerManualEntryEditTextQtn manualEntryEditTextQtn) {
        // Back only closes the field while the keyboard is taking text. Returning true consumes
        // the key; false leaves it to default handling.
        if (isBackKey(keyEvent) && UiUtils.isKeyboardAcceptingText(manualEntryEditTextQtn)) {
            manualEntryEditTextQtn.setVisibility(View.GONE);
            UiUtils.hideSoftKeyboard(manualEntryEditTextQtn);
            return true;
        } else {
            return false;
        }
    }
}
