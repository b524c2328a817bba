/*
 * The view hands itself and its context to a FailureBinder at construction and offers no other
 * methods, so nothing on it changes what it shows afterwards.
 */
package com.cyteria.cma.aepmobileapp.view.outagelanding;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The failure portion of the outages landing screen, shown when the outage state could not be loaded.
 * FailureBinder inflates its layout when the view is built.
 */
public class OutagesFailureView extends FrameLayout {
    FailureBinder binder = new FailureBinder();

    public OutagesFailureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binder.showFailure(context, this);
    }
}
