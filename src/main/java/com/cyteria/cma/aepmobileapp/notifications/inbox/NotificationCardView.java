/*
 * A relative layout that hands itself and the notification keys to its card presenter from inside
 * its constructor, so binding happens while the view is being constructed.
 */
package com.cyteria.cma.aepmobileapp.notifications.inbox;

import android.content.Context;
import android.util.AttributeSet;

import com.cyteria.cma.aepmobileapp.notifications.NotificationClassification;
import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaRelativeLayout;

public class NotificationCardView extends CmaRelativeLayout {
    public NotificationCardView(Context context, AttributeSet attrs, NotificationCard presenter,
                                NotificationClassification notification) {
        super(context, attrs);
        // super runs first, so the view has a context before the presenter's bindContent reads it.
        presenter.attachView(this, notification);
    }
}
