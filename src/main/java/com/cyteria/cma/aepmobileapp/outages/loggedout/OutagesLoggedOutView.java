/*
 * Logged-out outage screen delegate that binds the outages layout, shows ActivityFragment, and
 * builds its presenter through a factory field. It differs from the logged-in view in two ways.
 * First, initialize runs the base initialization before it stores the context and injects
 * dependencies. Second, getAuthenticatedContext returns a new DefaultAuthenticationProvider. When
 * the bus is registered and the build flag allows it, the feedback manager's intercept is turned
 * off.
 */
package com.cyteria.cma.aepmobileapp.outages.loggedout;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.cyteria.cma.aepmobileapp.activity.BaseActivity;
import com.cyteria.cma.aepmobileapp.activity.FlowActivityView;
import com.cyteria.cma.aepmobileapp.activity.FlowPresenter;
import com.cyteria.cma.aepmobileapp.feedback.FeedbackManager;
import com.cyteria.cma.aepmobileapp.outages.ReportOutageFlowState;
import com.cyteria.cma.aepmobileapp.outages.outageorhazard.ActivityFragment;
import com.cyteria.cma.aepmobileapp.security.AuthenticationProvider;
import com.cyteria.cma.aepmobileapp.security.DefaultAuthenticationProvider;
import com.cyteria.cma.aepmobileapp.tools.databinding.ActivityLayout;
import com.cyteria.cma.aepmobileapp.tools.databinding.LayoutBinding;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;

/**
 * View for the logged-out Outages activity.
 */
@LayoutBinding(resource = ActivityLayout.ACTIVITY_OUTAGES)
public class OutagesLoggedOutView extends FlowActivityView<OutagesLoggedOutActivityQtn,
        ReportOutageFlowState> implements OutagesLoggedOutPresenter.
        OutagesLoggedOutPresenterView {

    /**
     * Package-visible and non-final, so code in the same package can replace the factory before
     * createPresenter is called.
     */
    OutagesLoggedOutPresenter.OutagesLoggedOutPresenterFactory presenterFactory =
            new OutagesLoggedOutPresenter.OutagesLoggedOutPresenterFactory();

    Context context;
    FeedbackManager medalliaDigitalWrapper;

    public OutagesLoggedOutView() {
        // The feedback manager comes from its shared singleton when the object is constructed.
        medalliaDigitalWrapper = FeedbackManager.getInstance();
    }

    @Override
    public void initialize(Bundle savedInstanceState,
                           BaseActivity baseActivity) {
        // The base initialization runs first, so context and the injected members are set only
        // after it returns; createPresenter and registerBus see them only if they are called after
        // this method finishes.
        super.initialize(savedInstanceState,baseActivity);
        context = baseActivity.getBaseContext();
        UiUtils.appComponentOfActivity(baseActivity).injectOutagesLoggedOutView(this);
    }

    @Override
    protected Class<? extends Fragment> getFragmentClass() {
        return ActivityFragment.class;
    }

    @Override
    public FlowPresenter<ReportOutageFlowState> createPresenter() {
        // Passes the stored context, which is null until initialize has assigned it.
        return presenterFactory.create(bus, context, this, getState());
    }

    @Override
    public void registerBus() {
        super.registerBus();

        // buildConfigWrapper is not declared in this class, so it comes from the superclass.
        if (buildConfigWrapper.isMedalliaEnabled()) {
            medalliaDigitalWrapper.disableIntercept();
        }
    }

    @Override
    public ReportOutageFlowState createInitialState() {
        // Each call returns a new, empty flow state.
        return new ReportOutageFlowState();
    }

    @Override
    public AuthenticationProvider getAuthenticatedContext() {
        // A new provider instance is returned on every call, with nothing cached.
        return new DefaultAuthenticationProvider();
    }
}
