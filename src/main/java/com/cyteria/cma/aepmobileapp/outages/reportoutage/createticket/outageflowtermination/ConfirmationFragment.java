/*
 * Shows the thank-you screen that ends the outage-reporting flow. It acts as a helper for an
 * OutageCompleteFragment host, which passes itself into onCreateView and onViewCreated.
 * onViewCreated injects the bus and user profile, builds a ConfirmationPresenter and fills the
 * texts from the OutageCompleteParams in the host's arguments. It then lets the presenter choose
 * the button label from the login state. The presenter calls back through ConfirmationView, and
 * both the continue button and the back key end the flow through the presenter.
 */
package com.cyteria.cma.aepmobileapp.outages.reportoutage.createticket.outageflowtermination;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.activity.BackPressHandler;
import com.cyteria.cma.aepmobileapp.activity.FlowBaseActivity;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.customerapp.im.R;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ConfirmationFragment implements ConfirmationPresenter.ConfirmationView, BackPressHandler {

    /**
     * Package-private and preassigned; onViewCreated reads it once, so replacing it only takes
     * effect before that call.
     */
    ConfirmationPresenter.ConfirmationPresenterFactory presenterFactory
            = new ConfirmationPresenter.ConfirmationPresenterFactory();
    private ConfirmationPresenter presenter;

    /**
     * Holds the view with id confirmation_description, the same view bindConfirmation fills with
     * the description; hideSecondaryMessage acts on this view.
     */
    TextView secondaryMessageView;
    Button completeFlowButton;

    /**
     * Filled in during onViewCreated's injection step; the presenter is built from it right after.
     */
    @Inject
    EventBus bus;
    @Inject
    UserProfile serviceContext;

    /**
     * Only inflates the layout; the host argument is not used here, and injection and binding wait
     * for onViewCreated.
     */
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState, OutageCompleteFragment outageCompleteFragment) {
        View view = inflater.inflate(R.layout.fragment_confirmation, container, false);
        return view;
    }

    public void onViewCreated(@NonNull View view, Bundle savedInstanceState,
                              @NonNull OutageCompleteFragment outageCompleteFragment) {
        // Injection has to come first: the next line hands the bus field to the presenter, and
        // serviceContext is read further down.
        UiUtils.appComponentOfActivity(outageCompleteFragment.getActivity()).injectConfirmationFragment(this);
        presenter = presenterFactory.create(bus, this);

        // Registers this object as the host activity's back-press listener; the cast fails if the
        // host activity is not a FlowBaseActivity.
        getHostActivity(outageCompleteFragment)
                .setBackPressedListener(this);
        secondaryMessageView = (TextView)view.findViewById(R.id.confirmation_description);
        completeFlowButton = (Button)view.findViewById(R.id.continue_button);

        completeFlowButton.setOnClickListener((View clickedView) -> {
            onContinueClicked(clickedView);
        });

        // Expects an OutageCompleteParams stored under FRAGMENT_PARAMETER_KEY; missing arguments
        // or a missing key end in a NullPointerException, and any other stored type fails the
        // cast.
        Bundle arguments = outageCompleteFragment.getArguments();
        OutageCompleteParams args = (OutageCompleteParams)arguments
                .getSerializable("FRAGMENT_PARAMETER_KEY");

        bindConfirmation(view, args);

        // Runs after the view lookups because it may set the button text and hide
        // secondaryMessageView; it also stores the header id that updateHeader posts, so
        // updateHeader must come after it.
        presenter.bindLoginState(serviceContext.hasSessionToken(), args);

        presenter.updateHeader();
        presenter.hideStepper();
        presenter.hideNavigationUp();
    }

    /**
     * Fills three text views: a fixed thanks string first, then the secondary message and the
     * description taken from the params.
     */
    private void bindConfirmation(@NonNull View view, @NonNull OutageCompleteParams args) {
        TextView primaryMessage = (TextView)view.findViewById(R.id.confirmation_primary_message);
        primaryMessage.setText(R.string.thanks);
        TextView secondaryMessage = (TextView)view.findViewById(R.id.confirmation_secondary_message);
        TextView tertiaryMessage = (TextView)view.findViewById(R.id.confirmation_description);

        secondaryMessage.setText(args.getSecondaryMessage());
        tertiaryMessage.setText(args.getDescription());
    }

    private FlowBaseActivity getHostActivity(@NonNull OutageCompleteFragment outageCompleteFragment) {
        return (FlowBaseActivity)outageCompleteFragment.getActivity();
    }

    private void onContinueClicked(View clickedView) {
        presenter.finishFlow();
    }

    /**
     * Back does the same as the continue button and returns true in every case.
     */
    @Override
    public boolean onBackPressed() {
        presenter.finishFlow();
        return true;
    }

    @Override
    public void setButtonText(@StringRes int confirmationButtonText) {
        completeFlowButton.setText(confirmationButtonText);
    }

    /**
     * INVISIBLE keeps the view's layout space, so the elements around it do not shift.
     */
    @Override
    public void hideSecondaryMessage() {
        secondaryMessageView.setVisibility(View.INVISIBLE);
    }
}
