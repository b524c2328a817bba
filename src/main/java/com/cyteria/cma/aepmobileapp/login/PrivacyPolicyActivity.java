package com.cyteria.cma.aepmobileapp.login;

import com.cyteria.cma.aepmobileapp.activity.TermsAndConditionsView;

/**
 * Displays the privacy policy web page.
 */
public class PrivacyPolicyActivity extends TermsAndConditionsView {
    @Override
    protected String getUrl() {
        // The URL comes from the current opco, so each opco shows its own policy.
        return opco.getPrivacyUrl();
    }
}
