/*
 * Supplies the alerts terms-and-conditions screen by handing the shared terms-and-conditions
 * activity an AlertsTermsAndConditionsView as its implementation.
 */
package com.cyteria.cma.aepmobileapp.tnc;

import com.cyteria.cma.aepmobileapp.activity.TermsAndConditionsActivity;
import com.cyteria.cma.aepmobileapp.activity.TermsAndConditionsView;

import tncview.AlertsTermsAndConditionsView;

public class AlertsTermsAndConditionsActivityQtn extends TermsAndConditionsActivity {

    @Override
    public TermsAndConditionsView createImpl() {
        return new AlertsTermsAndConditionsView();
    }
}
