/*
 * Builds its content in the constructor through LoadingIndicatorNoMessageInflater.
 */
package com.cyteria.cma.aepmobileapp.view.loadingindicator;

import android.content.Context;

/**
 * The loading overlay without a message.
 */
public class LoadingIndicatorSpinnerView extends LoadingIndicator {
    LoadingIndicatorNoMessageInflater inflater = new LoadingIndicatorNoMessageInflater();

    public LoadingIndicatorSpinnerView(Context context) {
        super(context);
        // inflater is initialised before the constructor body runs, so this call sees it.
        inflater.inflateNoMessage(this);
    }
}
