/*
 * Builds the auto-pay confirmation screen for AutoPayConfirmationFragment. createView inflates the
 * confirmation layout, and setupView injects dependencies, makes both the continue button and back
 * press finish the activity, and fills the messages from the AutoPayConfirmationParams in the
 * fragment's arguments. Finally it tracks an AutoPayConfirmation event through a presenter built
 * on the bus. setupView expects the view from createView and a host that is both a BaseActivity
 * and a FlowBaseActivity.
 */
package com.cyteria.cma.aepmobileapp.paybill.autopay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.activity.BaseActivity;
import com.cyteria.cma.aepmobileapp.activity.FlowBaseActivity;
import com.cyteria.cma.aepmobileapp.analytics.AutoPayConfirmation;
import com.cyteria.cma.aepmobileapp.fragment.BaseInjectableFragment;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.customerapp.im.R;

public class AutoPayConfirmationFragmentImpl extends BaseInjectableFragment {

    private AutoPayConfirmationPresenter presenter;
    public AutoPayConfirmationPresenter.AutoPayConfirmationPresenterFactory presenterFactory = new AutoPayConfirmationPresenter.AutoPayConfirmationPresenterFactory();

    private static void onContinueClicked(final AutoPayConfirmationFragment aFragment,
                                          final View view) {
        aFragment.getActivity().finish();
    }

    private static boolean handleBackPressed(final AutoPayConfirmationFragment fragment) {
        fragment.getActivity().finish();
        // Returns true after finishing the activity; the value goes back to FlowBaseActivity
        // through the back-pressed listener set in setupView.
        return true;
    }

    public View createView(@NonNull final LayoutInflater aLayoutInflater,
                           final ViewGroup aParent,
                           final Bundle aSavedInstanceState,
                           final AutoPayConfirmationFragment aFragment) {
        return aLayoutInflater.inflate(
                R.layout.fragment_confirmation,
                aParent,
                false);
    }

    public void setupView(final View aView,
                          final Bundle aSavedInstanceState,
                          final AutoPayConfirmationFragment aFragment) {
        // Injection comes first; this.bus is read only at the end of the method, when the
        // presenter is created.
        super.injectDependencies(aView, aSavedInstanceState, aFragment);


        // Buttons and bindings
        BaseActivity activity = (BaseActivity) aFragment.getActivity();
        // The host is cast to BaseActivity and its action bar is used directly, so a host of
        // another type or one without an action bar fails here.
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        final Button continueButton = aView.findViewById(R.id.continue_button);
        continueButton.setText(R.string.success);

        // Wire up buttons
        continueButton.setOnClickListener(view -> AutoPayConfirmationFragmentImpl.this.onContinueClicked(aFragment, view));

        // Set up the listener
        ((FlowBaseActivity)aFragment.getActivity()).setBackPressedListener(() -> {
            return AutoPayConfirmationFragmentImpl.this.handleBackPressed(aFragment);
        });

        // Activity Parameters
        final AutoPayConfirmationParams activityFragment
                = (AutoPayConfirmationParams)
                aFragment.getArguments().getSerializable("FRAGMENT_PARAMETER_KEY");

        // The arguments must hold an AutoPayConfirmationParams under FRAGMENT_PARAMETER_KEY; a
        // missing bundle or entry makes setup throw by this line.
        final AutoPayConfirmationInfo contentStrings = activityFragment.getConfirmationInfo();

        //Content
        UiUtils.findTextViewById(aView, R.id.confirmation_primary_message)
                .setText(R.string.success);

        // Custom secondary message
        int secondaryStringId = contentStrings.getMessageRes();
        // Only the secondary message varies with the parameters; the primary message and the
        // description are fixed strings.
        UiUtils.findTextViewById(aView, R.id.confirmation_secondary_message)
                .setText(secondaryStringId);

        UiUtils.findTextViewById(aView, R.id.confirmation_description).setText(R.string.auto_pay_success_take_effect);

        presenter = presenterFactory.create(this.bus);
        // The confirmation type from the same parameters labels the tracked event.
        presenter.track(new AutoPayConfirmation(contentStrings.getType()));
    }


}
