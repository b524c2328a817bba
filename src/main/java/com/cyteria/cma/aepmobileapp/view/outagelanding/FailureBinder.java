/*
 * Shows the outage-failure state by inflating its layout into the given OutagesFailureView,
 * attached as that view's child.
 */
package com.cyteria.cma.aepmobileapp.view.outagelanding;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;
import com.cyteria.customerapp.im.R;

public class FailureBinder {
    LayoutInflaterFactory layoutInflaterFactory = new LayoutInflaterFactory();

    public void showFailure(Context context, OutagesFailureView view) {
        layoutInflaterFactory.getLayoutInflater(context)
                .inflate(R.layout.view_outages_failure, view, true);
    }
}
