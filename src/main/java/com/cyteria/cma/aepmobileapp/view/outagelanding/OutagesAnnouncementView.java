/*
 * A per-view AnnouncementBinder does the work: the constructor has it inflate into this view, and
 * setStatus passes the string and color resource ids on to it along with this view.
 */
package com.cyteria.cma.aepmobileapp.view.outagelanding;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;

/**
 * The status line at the top of an outage portion. AnnouncementBinder inflates its layout when
 * the view is built.
 */
public class OutagesAnnouncementView extends FrameLayout {
    AnnouncementBinder binder = new AnnouncementBinder();

    public OutagesAnnouncementView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Field initializers run after super() and before this body, so the binder already exists
        // here.
        binder.showAnnouncement(context, this);
    }

    public void setStatus(@StringRes int stringId, @ColorRes int colorId) {
        binder.setStatus(stringId, colorId, this);
    }
}
