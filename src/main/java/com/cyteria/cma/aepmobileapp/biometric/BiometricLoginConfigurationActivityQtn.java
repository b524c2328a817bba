/*
 * Activity for the biometric login configuration flow; all flow behaviour goes to the one
 * BiometricLoginConfigurationHost created with the activity.
 */
package com.cyteria.cma.aepmobileapp.biometric;

import com.cyteria.cma.aepmobileapp.activity.FlowBaseActivity;

public class BiometricLoginConfigurationActivityQtn extends FlowBaseActivity {


    private BiometricLoginConfigurationHost implementation = new BiometricLoginConfigurationHost();

    @Override
    public BiometricLoginConfigurationHost getActivityDelegate() {
        return implementation;
    }
}
