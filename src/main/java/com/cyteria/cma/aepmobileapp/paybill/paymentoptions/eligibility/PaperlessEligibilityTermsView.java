/*
 * Terms view that supplies a plain PaperlessTermsPresenterFactory; each call to createPresenter
 * returns a new factory.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.eligibility;

import com.cyteria.cma.aepmobileapp.paperless.PaperlessTermsPresenterFactory;
import com.cyteria.cma.aepmobileapp.paperless.PaperlessTermsViewBase;

/**
 * Paperless terms view shown by the payment eligibility check.
 */
public class PaperlessEligibilityTermsView extends PaperlessTermsViewBase {
    @Override
    protected PaperlessTermsPresenterFactory createPresenter() {
        return new PaperlessTermsPresenterFactory();
    }
}
