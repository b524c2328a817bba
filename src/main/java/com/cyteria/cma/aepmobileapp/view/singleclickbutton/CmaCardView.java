/*
 * Only setOnClickListener differs from CardView: the listener is wrapped before CardView receives
 * it, and null passes through unchanged.
 */
package com.cyteria.cma.aepmobileapp.view.singleclickbutton;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.cardview.widget.CardView;

/**
 * A CardView whose click listener ignores a second click that follows the first too quickly.
 */
public class CmaCardView extends CardView {

    public CmaCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        // Every call builds a fresh wrapper, so its click timing starts over.
        super.setOnClickListener(SingleClickListener.wrap(listener));
    }
}
