/*
 * Registration activity behaviour that the RegistrationActivityQtn shell delegates to, built on
 * the generic flow activity. setUpScreen injects the dependencies, runs the base setup and then
 * makes back press go to the login screen. The base class hosts a ServicePayment fragment, starts
 * from an empty RegistrationFlowState and builds a RegistrationFlowPresenter, which calls back
 * through the FlowView methods here to show or hide the commercial filter block. Clicking that
 * block opens the registration URL from opco in a viewer outside the app.
 */
package com.cyteria.cma.aepmobileapp.registration;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.cyteria.cma.aepmobileapp.activity.FlowActivityView;
import com.cyteria.cma.aepmobileapp.activity.FlowPresenter;
import com.cyteria.cma.aepmobileapp.feedback.FeedbackManager;
import com.cyteria.cma.aepmobileapp.login.LoginActivityQtn;
import com.cyteria.cma.aepmobileapp.security.AuthenticationProvider;
import com.cyteria.cma.aepmobileapp.security.DefaultAuthenticationProvider;
import com.cyteria.cma.aepmobileapp.tools.databinding.ActivityLayout;
import com.cyteria.cma.aepmobileapp.tools.databinding.LayoutBinding;
import com.cyteria.cma.aepmobileapp.utils.HtmlStringResolver;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.cma.aepmobileapp.utils.UriWrapper;
import com.cyteria.customerapp.im.R;

import javax.inject.Inject;

/**
 * Delegate that implements the registration activity's behaviour.
 */
@LayoutBinding(resource = ActivityLayout.ACTIVITY_REGISTRATION)
public class RegistrationActivityImpl extends FlowActivityView<RegistrationActivityQtn, RegistrationFlowState>
        implements RegistrationFlowPresenter.FlowView {

    @Inject
    IntentFactory intentFactory;
    @Inject
    HtmlStringResolver stringRenderer;
    @Inject
    UriWrapper uriWrapper;
    /**
     * Read once when the object is built, not injected, so it stays the same instance for the life
     * of this delegate.
     */
    FeedbackManager medalliaDigitalWrapper = FeedbackManager.getInstance();

    private void scheduleLoginNavigation() {
        RegistrationActivityImpl activity = this;
        // Replaces the default back behaviour for the whole flow with a jump to login.
        setBackPressedListener(() -> activity.navigateToLogin());
    }

    /**
     * Back-press handler that returns to the login page.
     * @return always true
     */
    private boolean navigateToLogin() {
        // Starting login and then finishing this activity keeps registration out of the back
        // stack, so back from login does not return here.
        qtn.startActivity(intentFactory.newExplicitIntent((Context) qtn, LoginActivityQtn.class));
        qtn.finish();
        return true;
    }

    private void openRegistrationSite(View view) {
        // ACTION_VIEW with a parsed URI lets the system pick the app that opens the registration
        // page.
        Intent intent = intentFactory.newActionIntentWithUri(
                Intent.ACTION_VIEW,
                uriWrapper.parseUri(opco.getRegistrationUrl()));

        qtn.startActivity(intent);
    }

    @Override
    protected void setUpScreen(Bundle savedInstanceState) {
        // Injects before super.setUpScreen so the injected fields are set before any later setup
        // runs.
        UiUtils.appComponentOfActivity(qtn).injectRegistrationActivity(this);
        super.setUpScreen(savedInstanceState);
        scheduleLoginNavigation();
    }

    @Override
    protected Class<? extends Fragment> getFragmentClass() {
        return ServicePayment.class;
    }

    @Override
    public RegistrationFlowState createInitialState() {
        return new RegistrationFlowState();
    }

    @Override
    public FlowPresenter<RegistrationFlowState> createPresenter() {
        // Passes this delegate as the FlowView, so the presenter's show and hide calls land on the
        // methods below.
        return new RegistrationFlowPresenter(bus, qtn.getBaseContext(), this, getState());
    }

    @Override
    public AuthenticationProvider getAuthenticatedContext() {
        return new DefaultAuthenticationProvider();
    }

    @Override
    public void registerBus() {
        super.registerBus();
        // When the build config's feedback flag is on, the feedback manager's intercept is turned
        // off for this screen after the base registration.
        if (buildConfigWrapper.isMedalliaEnabled()) {
            medalliaDigitalWrapper.disableIntercept();
        }
    }

    @Override
    public void hideCommercialFilterBlock() {
        qtn.findViewById(R.id.commercial_filter_block).setVisibility(View.GONE);
    }

    @Override
    public void showCommercialFilterBlock() {
        // The block's view is cast to TextView here, unlike in hideCommercialFilterBlock, because
        // its text and click handler are set.
        TextView view = qtn.findViewById(R.id.commercial_filter_block);
        view.setVisibility(View.VISIBLE);
        // The blurb string is rendered to a Spanned, so markup in the resource shows as formatted
        // text.
        view.setText(stringRenderer.toSpanned(
                qtn.getString(R.string.registration_texas_filter_blurb)));

        RegistrationActivityImpl activity = this;
        view.setOnClickListener(view1 -> activity.openRegistrationSite(view1));
    }
}
