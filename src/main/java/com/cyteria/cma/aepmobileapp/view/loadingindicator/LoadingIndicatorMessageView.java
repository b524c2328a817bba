/*
 * Builds its content in the constructor through LoadingIndicatorMessageInflater.
 */
package com.cyteria.cma.aepmobileapp.view.loadingindicator;

import android.content.Context;

/**
 * The loading overlay with a message; LoadingIndicatorFactory sets the message text.
 */
public class LoadingIndicatorMessageView extends LoadingIndicator {
    LoadingIndicatorMessageInflater inflater = new LoadingIndicatorMessageInflater();

    public LoadingIndicatorMessageView(Context context) {
        super(context);
        // Field initializers run once super returns, so inflater is already set when it is used
        // here.
        inflater.inflateMessage(this);
    }
}
