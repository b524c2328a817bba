/*
 * Abstract, with only a protected constructor and none taking an AttributeSet, so instances come
 * from its subclasses in code rather than from layout XML.
 */
package com.cyteria.cma.aepmobileapp.view.loadingindicator;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * The loading overlay the activity adds over its content while a request runs. It is either a
 * plain spinner or a spinner with a message.
 */
public abstract class LoadingIndicator extends FrameLayout {
    protected LoadingIndicator(Context context) {
        super(context);
    }
}
