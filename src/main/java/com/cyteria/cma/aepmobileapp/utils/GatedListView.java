package com.cyteria.cma.aepmobileapp.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

import androidx.annotation.CallSuper;

/**
 * Used for external control of persistent binding between application and complex ListView
 * components.
 * A ListView inheriting from this will only perform its onAttachedToWindow operation
 * and react to touch events if the isValveOpen member variable is true.
 */
public abstract class GatedListView extends ListView {
    private boolean isValveOpen = true;

    public GatedListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    @CallSuper
    protected void onAttachedToWindow() {
        // Closed, ListView's attach handling is skipped entirely.
        if (isValveOpen) {
            super.onAttachedToWindow();
        }
    }

    @Override
    @CallSuper
    public boolean onTouchEvent(MotionEvent event) {
        if (isValveOpen) {
            return super.onTouchEvent(event);
        }
        // Closed, every touch is reported as unhandled, so it passes on to the parent.
        return false;
    }
}
