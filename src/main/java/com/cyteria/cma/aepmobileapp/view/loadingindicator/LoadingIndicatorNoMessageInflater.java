/*
 * Fills a LoadingIndicatorSpinnerView with the layout that has no message, using an inflater
 * obtained from that view's own context.
 */
package com.cyteria.cma.aepmobileapp.view.loadingindicator;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;
import com.cyteria.customerapp.im.R;

class LoadingIndicatorNoMessageInflater {

    LayoutInflaterFactory factory = new LayoutInflaterFactory();

    public void inflateNoMessage(@NonNull LoadingIndicatorSpinnerView loadingIndicatorSpinnerView) {
        LayoutInflater inflater = factory.getLayoutInflater(loadingIndicatorSpinnerView.getContext());
        // attachToRoot is true, so the layout's children are added directly into the passed
        // spinner view.
        inflater.inflate(R.layout.view_loading_indicator_no_message, loadingIndicatorSpinnerView, true);
    }

}
