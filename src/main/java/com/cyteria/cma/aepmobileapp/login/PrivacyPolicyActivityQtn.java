/*
 * Privacy policy screen that reuses the terms-and-conditions activity and supplies a
 * PrivacyPolicyActivity as its implementation.
 */
package com.cyteria.cma.aepmobileapp.login;

import com.cyteria.cma.aepmobileapp.activity.TermsAndConditionsActivity;
import com.cyteria.cma.aepmobileapp.activity.TermsAndConditionsView;

public class PrivacyPolicyActivityQtn extends TermsAndConditionsActivity {
    @Override
    public TermsAndConditionsView createImpl() {
        return new PrivacyPolicyActivity();
    }
}
