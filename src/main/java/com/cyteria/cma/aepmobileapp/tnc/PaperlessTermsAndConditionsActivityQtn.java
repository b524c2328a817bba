/*
 * Supplies the paperless terms-and-conditions screen by handing the shared terms-and-conditions
 * activity a PaperlessTermsAndConditionsView as its implementation.
 */
package com.cyteria.cma.aepmobileapp.tnc;

import com.cyteria.cma.aepmobileapp.activity.TermsAndConditionsActivity;
import com.cyteria.cma.aepmobileapp.activity.TermsAndConditionsView;

import tncview.PaperlessTermsAndConditionsView;

public class PaperlessTermsAndConditionsActivityQtn extends TermsAndConditionsActivity {

    @Override
    public TermsAndConditionsView createImpl() {
        return new PaperlessTermsAndConditionsView();
    }
}
