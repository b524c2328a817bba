/*
 * Android activity that creates one ManagePaperlessBillingActivityImpl along with itself and
 * returns that same instance as its delegate.
 */
package com.cyteria.cma.aepmobileapp.paperless.manage;

import com.cyteria.cma.aepmobileapp.activity.FlowBaseActivity;

public class ManagePaperlessBillingActivityQtn extends FlowBaseActivity {

    private final ManagePaperlessBillingActivityImpl impl = new ManagePaperlessBillingActivityImpl();

    @Override
    public ManagePaperlessBillingActivityImpl getActivityDelegate() {
        return impl;
    }
}
