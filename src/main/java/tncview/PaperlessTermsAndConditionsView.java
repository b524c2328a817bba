/*
 * Overrides getUrl so the inherited terms view uses the paperless billing terms URL from opco.
 */
package tncview;

import com.cyteria.cma.aepmobileapp.activity.TermsAndConditionsView;

/**
 * Shows the operating company's paperless billing terms and conditions page.
 */
public class PaperlessTermsAndConditionsView extends TermsAndConditionsView {

    @Override
    protected String getUrl() {
        return opco.getPaperlessTermsAndConditionsUrl();
    }
}
