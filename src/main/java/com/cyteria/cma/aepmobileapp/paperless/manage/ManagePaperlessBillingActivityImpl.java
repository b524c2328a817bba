/*
 * Delegate behind ManagePaperlessBillingActivityQtn that runs the manage-paperless flow. It hosts
 * ManagePaperlessFragment and starts with an empty ManagePaperlessState. During setup it copies
 * the PaperlessTermsConfiguration from the launching intent's PaperlessSettingsParams into that
 * state. The presenter is built from the bus, the host's base context, this view and the same
 * state object.
 */
package com.cyteria.cma.aepmobileapp.paperless.manage;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.cyteria.cma.aepmobileapp.activity.FlowActivityView;
import com.cyteria.cma.aepmobileapp.activity.FlowPresenter;
import com.cyteria.cma.aepmobileapp.tools.databinding.ActivityLayout;
import com.cyteria.cma.aepmobileapp.tools.databinding.LayoutBinding;

@LayoutBinding(resource = ActivityLayout.ACTIVITY_MANAGE_PAPERLESS)
public class ManagePaperlessBillingActivityImpl
        extends FlowActivityView<ManagePaperlessBillingActivityQtn, ManagePaperlessState>
        implements ManagePaperlessActivityPresenter.ManagePaperlessActivityView {

    ManagePaperlessActivityPresenter.ManagePaperlessPresenterCreator presenterFactory =
            new ManagePaperlessActivityPresenter.ManagePaperlessPresenterCreator();

    @Override
    protected void setUpScreen(Bundle savedInstanceState) {
        // The base setup runs first; the configuration is copied into the state only afterwards.
        super.setUpScreen(savedInstanceState);

        Intent intent = qtn.getIntent();
        // Requires the intent to carry a PaperlessSettingsParams under "ACTIVITY_PARAMETER_KEY".
        // If the extra is absent, params is null and the next line throws NullPointerException; an
        // extra of another type throws ClassCastException.
        PaperlessSettingsParams params =
                (PaperlessSettingsParams) intent.getSerializableExtra("ACTIVITY_PARAMETER_KEY");
        getState().setPaperlessTermsConfiguration(params.getPaperlessTermsConfiguration());
    }

    @Override
    protected Class<? extends Fragment> getFragmentClass() {
        return ManagePaperlessFragment.class;
    }

    @Override
    public FlowPresenter<ManagePaperlessState> createPresenter() {
        return presenterFactory.create(bus, qtn.getBaseContext(), this, getState());
    }

    @Override
    public ManagePaperlessState createInitialState() {
        return new ManagePaperlessState();
    }

    @Override
    @SuppressLint("MissingSuperCall")
    public void backToPreviousScreen() {
        // Finishes the host activity directly and makes no super call, which is why the
        // MissingSuperCall lint check is suppressed.
        qtn.finish();
    }
}
