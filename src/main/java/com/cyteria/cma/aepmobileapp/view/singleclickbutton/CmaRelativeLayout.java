/*
 * Differs from RelativeLayout only in setOnClickListener, which installs the wrapped listener
 * rather than the given one.
 */
package com.cyteria.cma.aepmobileapp.view.singleclickbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import android.widget.RelativeLayout;

/**
 * A RelativeLayout whose click listener ignores a second click that follows the first too quickly.
 */
public class CmaRelativeLayout extends RelativeLayout {

    public CmaRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        // The wrapper holds its own last-click time, so two views never share one window.
        super.setOnClickListener(SingleClickListener.wrap(listener));
    }
}
