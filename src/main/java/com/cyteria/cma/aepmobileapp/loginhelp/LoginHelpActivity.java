/*
 * Delegate for the login-help flow. It names LoginHelpChoiceFragment as the first screen, starts
 * from a new empty LoginHelpFlowState, and builds a LoginHelpFlowPresenter from the bus, the
 * host's base context, itself as the view and the current state. Each request for the
 * authenticated context returns a newly created DefaultAuthenticationProvider.
 */
package com.cyteria.cma.aepmobileapp.loginhelp;

import androidx.fragment.app.Fragment;

import com.cyteria.cma.aepmobileapp.activity.FlowActivityView;
import com.cyteria.cma.aepmobileapp.activity.FlowPresenter;
import com.cyteria.cma.aepmobileapp.bus.loginhelp.LoginHelpFlowState;
import com.cyteria.cma.aepmobileapp.security.AuthenticationProvider;
import com.cyteria.cma.aepmobileapp.security.DefaultAuthenticationProvider;
import com.cyteria.cma.aepmobileapp.tools.databinding.ActivityLayout;
import com.cyteria.cma.aepmobileapp.tools.databinding.LayoutBinding;

@LayoutBinding(resource = ActivityLayout.ACTIVITY_LOGIN_HELP)
public class LoginHelpActivity extends
        FlowActivityView<LoginHelpActivityQtn, LoginHelpFlowState>
        implements LoginHelpFlowPresenter.LoginHelpFlowView {
    @Override
    protected Class<? extends Fragment> getFragmentClass() {
        return LoginHelpChoiceFragment.class;
    }

    /**
     * getState() is read once at this moment, so the presenter starts from whatever state the flow
     * holds when it is created.
     */
    @Override
    public FlowPresenter<LoginHelpFlowState> createPresenter() {
        return new LoginHelpFlowPresenter(bus,
                qtn.getBaseContext(),
                this,
                getState());
    }

    @Override
    public LoginHelpFlowState createInitialState() {
        return new LoginHelpFlowState();
    }

    @Override
    public AuthenticationProvider getAuthenticatedContext() {
        return new DefaultAuthenticationProvider();
    }
}
