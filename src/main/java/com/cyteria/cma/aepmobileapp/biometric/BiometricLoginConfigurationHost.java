/*
 * Flow view for the biometric login configuration activity that uses the default flow state and
 * takes its layout from the binding annotation; its only override picks the fragment class it
 * shows.
 */
package com.cyteria.cma.aepmobileapp.biometric;

import androidx.fragment.app.Fragment;

import com.cyteria.cma.aepmobileapp.activity.DefaultFlowState;
import com.cyteria.cma.aepmobileapp.activity.FlowActivityView;
import com.cyteria.cma.aepmobileapp.tools.databinding.ActivityLayout;
import com.cyteria.cma.aepmobileapp.tools.databinding.LayoutBinding;

@LayoutBinding(resource = ActivityLayout.ACTIVITY_BIOMETRIC_LOGIN_CONFIGURATION)
public class BiometricLoginConfigurationHost extends
        FlowActivityView<BiometricLoginConfigurationActivityQtn, DefaultFlowState> {

    @Override
    protected Class<? extends Fragment> getFragmentClass() {
        return ServicePayment.class;
    }

}
