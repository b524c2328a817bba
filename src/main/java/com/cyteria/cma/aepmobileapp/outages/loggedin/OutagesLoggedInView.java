/*
 * Logged-in outage screen delegate that binds the outages layout, shows ActivityFragment, and
 * builds its presenter through a replaceable factory field. During initialize, dependencies are
 * injected and the base context is stored before the base class initializes. The presenter
 * receives the event bus, that context, this view and the current flow state. When the bus is
 * registered and the build flag allows it, the feedback manager's intercept is turned off.
 */
package com.cyteria.cma.aepmobileapp.outages.loggedin;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.cyteria.cma.aepmobileapp.activity.BaseActivity;
import com.cyteria.cma.aepmobileapp.activity.FlowActivityView;
import com.cyteria.cma.aepmobileapp.activity.FlowPresenter;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.feedback.FeedbackManager;
import com.cyteria.cma.aepmobileapp.outages.ReportOutageFlowState;
import com.cyteria.cma.aepmobileapp.outages.outageorhazard.ActivityFragment;
import com.cyteria.cma.aepmobileapp.tools.databinding.ActivityLayout;
import com.cyteria.cma.aepmobileapp.tools.databinding.LayoutBinding;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;

import javax.inject.Inject;

/**
 * Activity for report an outage.
 */
@LayoutBinding(resource = ActivityLayout.ACTIVITY_OUTAGES)
public class OutagesLoggedInView extends FlowActivityView<OutagesLoggedInActivityQtn,
        ReportOutageFlowState> implements OutagesLoggedInPresenter.OutagesLoggedInPresenterView {
    /**
     * Package-visible and non-final, so code in the same package can swap the factory before
     * createPresenter runs.
     */
    OutagesLoggedInPresenter.OutagesLoggedInPresenterFactory presenterFactory =
            new OutagesLoggedInPresenter.OutagesLoggedInPresenterFactory();

    @Inject
    BuildConfigWrapper buildConfigWrapper;

    Context context;
    FeedbackManager medalliaDigitalWrapper;

    public OutagesLoggedInView() {
        // The feedback manager is taken from its shared singleton when the object is constructed,
        // not injected.
        medalliaDigitalWrapper = FeedbackManager.getInstance();
    }

    @Override
    public void initialize(Bundle savedInstanceState,
                           BaseActivity baseActivity) {
        // Injection and the context assignment come before super.initialize, so buildConfigWrapper
        // and context are already set if the base initialization calls registerBus or
        // createPresenter.
        UiUtils.appComponentOfActivity(baseActivity).injectOutagesLoggedInView(this);
        context = baseActivity.getBaseContext();
        super.initialize(savedInstanceState,baseActivity);
    }

    @Override
    protected Class<? extends Fragment> getFragmentClass() {
        return ActivityFragment.class;
    }

    @Override
    public FlowPresenter<ReportOutageFlowState> createPresenter() {
        // getState supplies the flow state, either restored or taken from createInitialState.
        return presenterFactory.create(bus, context, this, getState());
    }

    @Override
    public void registerBus() {
        super.registerBus();

        // buildConfigWrapper is injected in initialize, so this relies on initialize having
        // already run.
        if (buildConfigWrapper.isMedalliaEnabled()) {
            medalliaDigitalWrapper.disableIntercept();
        }
    }

    @Override
    public ReportOutageFlowState createInitialState() {
        // Each call returns a new, empty flow state.
        return new ReportOutageFlowState();
    }
}
