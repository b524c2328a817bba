/*
 * Builds and drives the screen shown after an account is created. It inflates the layout, fills in
 * the success texts, hides the description, and sends header and up-navigation events through its
 * presenter. The fragment calls createView, then setUpViews, then onScreenResumed, and setUpViews
 * does the injection, so bus and presenter stay null until it has run. Both the continue button
 * and a back press end the flow by finishing the host activity.
 */
package com.cyteria.cma.aepmobileapp.registration.confirmation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.activity.FlowBaseActivity;
import com.cyteria.cma.aepmobileapp.activity.BackPressHandler;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.customerapp.im.R;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ConfirmationView implements BackPressHandler {
    @Inject
    EventBus bus;

    @Inject
    ConfirmationPresenter presenter;

    /**
     * Set in setUpViews from the fragment's host, which must be a FlowBaseActivity or the cast
     * fails.
     */
    private FlowBaseActivity activity;

    private void onContinueClicked(View contextView) {
        activity.finish();
    }

    public View createView(@NonNull LayoutInflater inflater,
                           ViewGroup container,
                           Bundle savedInstanceState,
                           ConfirmationFragment fragment
    ) {
        return inflater.inflate(R.layout.fragment_confirmation, container, false);
    }

    public void onScreenResumed(ConfirmationFragment fragment) {
        bus.post(new ServicePayment());
        presenter.showSuccessHeader();
    }

    public void setUpViews(View fragmentRoot, Bundle savedInstanceState,
                           @NonNull ConfirmationFragment fragment) {
        // Injection has to come first, because the presenter calls below and the bus post in
        // onScreenResumed use fields filled here.
        UiUtils.appComponentOfView(fragmentRoot).inject(this);
        activity = (FlowBaseActivity)fragment.getActivity();
        presenter.hideNavigationUp();
        activity.setBackPressedListener(this);

        Button continueButton = (Button)fragmentRoot.findViewById(R.id.continue_button);
        continueButton.setOnClickListener(v -> onContinueClicked(v));
        continueButton.setText(R.string.go_to_login_button_text);

        UiUtils.findTextViewById(
                fragmentRoot,
                R.id.confirmation_primary_message
        ).setText(R.string.done);

        UiUtils.findTextViewById(
                fragmentRoot,
                R.id.confirmation_secondary_message
        ).setText(R.string.created_account);

        // GONE takes the description out of the layout, so no blank gap is left where it was.
        UiUtils.findTextViewById(fragmentRoot, R.id.confirmation_description).setVisibility(
                View.GONE
        );
    }

    @Override
    public boolean onBackPressed() {
        activity.finish();
        return true;
    }

}
