/*
 * Built from layout XML through its (Context, AttributeSet) constructor, which has the binder
 * inflate the content. Because of that, the layout always exists before bindOutage fills it with
 * an outage.
 */
package com.cyteria.cma.aepmobileapp.view.outagelanding;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.outages.OutageHolder.ActiveOutage;

/**
 * The active outage portion of the outages landing screen: the outage's report time, estimated restoration, cause and customers affected.
 * ActiveOutagesBinder inflates its layout when the view is built.
 */
public class OutagesActiveView extends FrameLayout {
    ActiveOutagesBinder binder = new ActiveOutagesBinder();

    public OutagesActiveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binder.showActiveOutage(context, this);
    }

    public void bindOutage(@NonNull ActiveOutage outage) {
        binder.bindOutageDetails(outage, this);
    }
}
