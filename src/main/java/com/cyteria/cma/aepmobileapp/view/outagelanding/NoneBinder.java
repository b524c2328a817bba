/*
 * Shows the no-outages state by inflating the simple layout into the given OutagesNoneView,
 * attached as its child. showNone inflates this one layout on every call.
 */
package com.cyteria.cma.aepmobileapp.view.outagelanding;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;
import com.cyteria.customerapp.im.R;

public class NoneBinder {
    LayoutInflaterFactory layoutInflaterFactory = new LayoutInflaterFactory();
    BuildConfigWrapper buildConfigWrapper = new BuildConfigWrapper();

    public void showNone(Context context, OutagesNoneView view) {
        layoutInflaterFactory.getLayoutInflater(context)
                .inflate(R.layout.view_outages_none_simple, view, true);
    }
}
