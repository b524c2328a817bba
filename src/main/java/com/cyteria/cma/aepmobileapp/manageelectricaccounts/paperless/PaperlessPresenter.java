/*
 * Manage Electric Accounts variant of the paperless terms container, whose only change is the
 * implementation factory it returns. A nested factory builds presenters from a context and a terms
 * configuration, and the nested impl factory produces the PaperlessTermsScreen for the base
 * container.
 */
package com.cyteria.cma.aepmobileapp.manageelectricaccounts.paperless;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.paperless.PaperlessTermsContainer;
import com.cyteria.cma.aepmobileapp.paperless.PaperlessTermsViewBase;
import paperlessterms.PaperlessTermsConfiguration;

/**
 * Specialization of {@code PaperlessTermsContainer} for Manage Electric Accounts
 */
public class PaperlessPresenter extends PaperlessTermsContainer {

    public static class PaperlessPresenterFactory {
        public PaperlessPresenter create(Context context, PaperlessTermsConfiguration configuration) {
            return new PaperlessPresenter(context, configuration);
        }
    }

    public PaperlessPresenter(Context context, PaperlessTermsConfiguration configuration) {
        super(context, configuration);
    }

    @Override
    protected PaperlessImplFactory getImplFactory() {
        // A fresh factory is returned on every call; it holds no state, so any instance serves the
        // same as another.
        return new PaperlessImplFactory();
    }

    public static class PaperlessImplFactory implements PaperlessTermsViewBase.ImplFactory {
        @Override
        public PaperlessTermsScreen create() {
            return new PaperlessTermsScreen();
        }

    }
}
