/*
 * A layout that binds terms content into itself as soon as it is constructed, using a
 * PaperlessTermsInflater obtained from a factory shared by all instances.
 */
package com.cyteria.cma.aepmobileapp.paperless;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaLinearLayout;

import paperlessterms.PaperlessTermsConfiguration;

public class PaperlessTermsLayout extends CmaLinearLayout {

    /**
     * The field is static, so replacing this factory changes the inflater used by every layout
     * constructed afterwards.
     */
    static PaperlessTermsInflater.PaperlessTermsInflaterFactory implFactory
            = new PaperlessTermsInflater.PaperlessTermsInflaterFactory();
    private PaperlessTermsInflater impl;

    public PaperlessTermsLayout(Context context, PaperlessTermsConfiguration config) {
        super(context, null);
        impl = implFactory.create();
        impl.bindTerms(config, this);
    }

    public static class PaperlessTermsLayoutFactory {
        /**
         * Builds the layout and binds its terms content in the same call.
         */
        public PaperlessTermsLayout create(final Context context, final PaperlessTermsConfiguration config) {
            return new PaperlessTermsLayout(context, config);
        }
    }
}
