/*
 * The constructor has a ResolvedOutagesBinder inflate into this view; bindOutage then passes a
 * resolved outage and this view to the same binder to fill in the details.
 */
package com.cyteria.cma.aepmobileapp.view.outagelanding;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.outages.OutageHolder.ResolvedOutage;

/**
 * The resolved outage portion of the outages landing screen.
 * ResolvedOutagesBinder inflates its layout when the view is built.
 */
public class OutagesResolvedView extends FrameLayout {
    ResolvedOutagesBinder binder = new ResolvedOutagesBinder();

    public OutagesResolvedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binder.showResolvedOutage(context, this);
    }

    /**
     * Can be called again for another outage; each call goes to the same binder.
     */
    public void bindOutage(@NonNull ResolvedOutage outage) {
        binder.bindResolvedDetails(outage, this);
    }
}
