package com.cyteria.cma.aepmobileapp.registration;

import com.cyteria.cma.aepmobileapp.activity.FlowBaseActivity;

/**
 * The quantum for the registration activity. This just allows Android to manage the lifecycle while
 * {@link RegistrationActivityImpl}, the delegate, is where the functionality occurs.
 */
public class RegistrationActivityQtn extends FlowBaseActivity {
    /**
     * The delegate is created with this activity, and getActivityDelegate always returns this same
     * instance.
     */
    private RegistrationActivityImpl impl = new RegistrationActivityImpl();

    @Override
    public RegistrationActivityImpl getActivityDelegate() {
        return impl;
    }
}
