/*
 * Fills a LoadingIndicatorMessageView with the message layout, using an inflater obtained from
 * that view's own context.
 */
package com.cyteria.cma.aepmobileapp.view.loadingindicator;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;
import com.cyteria.customerapp.im.R;

public class LoadingIndicatorMessageInflater {

    LayoutInflaterFactory factory = new LayoutInflaterFactory();

    public void inflateMessage(@NonNull LoadingIndicatorMessageView loadingIndicatorMessageView) {
        LayoutInflater inflater = factory.getLayoutInflater(loadingIndicatorMessageView.getContext());
        // attachToRoot is true, so the layout's children become children of the passed view.
        inflater.inflate(R.layout.view_loading_indicator_message, loadingIndicatorMessageView, true);
    }

}
