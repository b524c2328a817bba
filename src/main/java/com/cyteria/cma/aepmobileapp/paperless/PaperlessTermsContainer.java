/*
 * A layout that hosts a PaperlessTermsViewBase built by the subclass's factory. It attaches that
 * view with the configuration at construction, and forwards window attach and detach as onStart
 * and onStop, so the presenter is open only while the layout is on screen.
 */
package com.cyteria.cma.aepmobileapp.paperless;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaLinearLayout;

import paperlessterms.PaperlessTermsConfiguration;

public abstract class PaperlessTermsContainer extends CmaLinearLayout {

    private PaperlessTermsViewBase impl;

    public PaperlessTermsContainer(Context context, PaperlessTermsConfiguration config) {
        super(context, null);
        // getImplFactory runs inside this constructor, before any subclass field initializers.
        impl = getImplFactory().create();
        impl.attach(config, this);
    }

    protected abstract PaperlessTermsViewBase.ImplFactory getImplFactory();

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        impl.onStart();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        impl.onStop();
    }
}
