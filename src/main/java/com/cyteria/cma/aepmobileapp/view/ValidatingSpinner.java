package com.cyteria.cma.aepmobileapp.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;

/**
 * LinearLayout that remembers its latest Spinner child and its latest TextView child, using the
 * TextView as the error view.
 */
public class ValidatingSpinner extends LinearLayout {

    private boolean isValveOpen = true;
    private Spinner spinner;
    private TextView errorView;

    public ValidatingSpinner(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // The child is recorded below even when it is not added here.
        if (isValveOpen) {
            super.addView(child, index, params);
        }

        // Any TextView subclass, a Button included, becomes the error view. The last child of each
        // type added wins.
        if (child instanceof Spinner) {
            spinner = (Spinner) child;
        } else if (child instanceof TextView) {
            errorView = (TextView) child;
        }
    }

    /**
     * Gets the error view that appears when this spinner has an error.
     * @return the TextView instance.
     */
    public TextView getErrorView() {
        return errorView;
    }

    /**
     * Gets the spinner view itself.
     * @return the View instance.
     */
    public Spinner getSpinner() {
        return spinner;
    }

    /**
     * Feed an error message into the error view, or reset the error view if no message.
     *
     * @param value error message or null
     */
    public void setError(String value) {
        // Needs a TextView child. Null hides the error as INVISIBLE, so its space stays in the
        // layout.
        if (value == null) {
            //Make error view disappear
            errorView.setText("");
            errorView.setVisibility(INVISIBLE);
        } else {
            //Show error view on setting the message
            errorView.setText(value);
            errorView.setVisibility(VISIBLE);
        }
    }

    public ValidatingSpinner(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
