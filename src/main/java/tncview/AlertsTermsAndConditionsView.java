/*
 * Overrides getUrl so the inherited terms view uses the alerts terms URL from opco.
 */
package tncview;

import com.cyteria.cma.aepmobileapp.activity.TermsAndConditionsView;

/**
 * Shows the operating company's alerts terms and conditions page.
 */
public class AlertsTermsAndConditionsView extends TermsAndConditionsView {

    @Override
    protected String getUrl() {
        return opco.getAlertsTermsAndConditionsUrl();
    }
}
