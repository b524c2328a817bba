/*
 * Gives PaperlessTermsViewBase its presenter factory; createPresenter returns a new
 * PaperlessTermsPresenterFactory on each call and keeps no state here.
 */
package com.cyteria.cma.aepmobileapp.manageelectricaccounts.paperless;

import com.cyteria.cma.aepmobileapp.paperless.PaperlessTermsPresenterFactory;
import com.cyteria.cma.aepmobileapp.paperless.PaperlessTermsViewBase;

/**
 * Paperless terms view of Manage Electric Accounts.
 */
public class PaperlessTermsScreen extends PaperlessTermsViewBase {
    @Override
    protected PaperlessTermsPresenterFactory createPresenter() {
        return new PaperlessTermsPresenterFactory();
    }
}
