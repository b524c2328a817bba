package com.cyteria.cma.aepmobileapp.settings.averagemonthlypayments;

import com.cyteria.cma.aepmobileapp.activity.FlowBaseActivity;

/**
 * Activity for the average monthly payments screen; its work is done by
 * AverageMonthlyPaymentsActivityDelegate.
 */
public class AverageMonthlyPaymentsActivityQtn extends FlowBaseActivity {
    /**
     * Returns the one delegate created with this activity, so every call gets the same instance.
     */
    @Override
    public AverageMonthlyPaymentsActivityDelegate getActivityDelegate() {
        return impl;
    }

    private final AverageMonthlyPaymentsActivityDelegate impl = new AverageMonthlyPaymentsActivityDelegate();
}
