/*
 * Stateless helper holding one touch hook.
 */
package com.cyteria.cma.aepmobileapp.view;

import android.view.View;
import android.view.ViewParent;

/**
 * Base of the account pickers. An account list sits inside a scrolling screen, so a touch on the
 * list keeps the enclosing views from taking the gesture and the list scrolls itself.
 */
public class AccountPickerBase {

    public void onViewTouched(View view) {
        ViewParent parent = view.getParent();
        if (parent != null) {
            // The request goes to the direct parent, which passes it up to its own ancestors; a
            // detached view has no parent and is left alone.
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }
}
