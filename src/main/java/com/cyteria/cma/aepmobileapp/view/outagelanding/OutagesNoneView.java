/*
 * Built only from a layout with attributes, the view passes itself to its own NoneBinder in the
 * constructor and exposes no other methods.
 */
package com.cyteria.cma.aepmobileapp.view.outagelanding;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The portion of the outages landing screen shown when there is no outage.
 * NoneBinder inflates its layout when the view is built.
 */
public class OutagesNoneView extends FrameLayout {
    NoneBinder binder = new NoneBinder();

    public OutagesNoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binder.showNone(context, this);
    }
}
