/*
 * A GatedListView that reports every touch event to its own AccountPickerBase before normal touch
 * handling runs.
 */
package com.cyteria.cma.aepmobileapp.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.cyteria.cma.aepmobileapp.utils.GatedListView;

/**
 * {@link GatedListView} that notifies an {@link AccountPickerBase} whenever it is touched.
 */
public class TouchAwareView extends GatedListView {

    private AccountPickerBase accountPicker = new AccountPickerBase();

    public TouchAwareView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Notifies on every event, moves and releases included; the superclass result alone
        // decides whether the event is consumed.
        accountPicker.onViewTouched(this);
        return super.onTouchEvent(ev);
    }
}
