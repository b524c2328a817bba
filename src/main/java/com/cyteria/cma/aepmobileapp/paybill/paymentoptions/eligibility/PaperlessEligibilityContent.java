/*
 * Paperless terms container used in the payment-eligibility flow. It overrides getImplFactory so
 * that its terms view factory builds PaperlessEligibilityTermsView. The nested
 * PaperlessEligibilityContentFactory builds a container from a Context and a
 * PaperlessTermsConfiguration, so callers can get one without calling the constructor directly.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.eligibility;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.paperless.PaperlessTermsContainer;
import com.cyteria.cma.aepmobileapp.paperless.PaperlessTermsViewBase;

import paperlessterms.PaperlessTermsConfiguration;

public class PaperlessEligibilityContent extends PaperlessTermsContainer {

    public PaperlessEligibilityContent(Context context,
                                       PaperlessTermsConfiguration paperlessTermsConfiguration){
        super(context, paperlessTermsConfiguration);
    }

    @Override
    protected PaperlessTermsViewBase.ImplFactory getImplFactory(){
        return new PaperlessImplFactory();
    }

    public static class PaperlessEligibilityContentFactory {
        public PaperlessEligibilityContent create(
                Context context,
                PaperlessTermsConfiguration paperlessTermsConfiguration
        ) {
            return new PaperlessEligibilityContent(context, paperlessTermsConfiguration);
        }
    }

    /**
     * Each call to create returns a new view instance.
     */
    public static class PaperlessImplFactory implements PaperlessTermsViewBase.ImplFactory {
        @Override
        public PaperlessEligibilityTermsView create() {
            return new PaperlessEligibilityTermsView();
        }
    }

}
