/*
 * Runs the registration email step on behalf of a ServicePayment fragment, which passes itself
 * into each lifecycle call. onCreateView inflates the layout; onViewCreated then injects
 * dependencies, hands the flow state to the presenter, looks up the views, attaches email
 * validation to the continue button and wires the click handlers, in that order. startFlow and
 * closeFlow open and close the presenter around the step. Continue sends the typed email to the
 * presenter; login posts a login navigation event and backs out of the screen.
 */
package com.cyteria.cma.aepmobileapp.registration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.activity.FragmentStateAccessor;
import com.cyteria.cma.aepmobileapp.form.validators.EmailValidator;
import com.cyteria.cma.aepmobileapp.utils.AppStateFactory;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.customerapp.im.R;
import com.google.android.material.textfield.TextInputLayout;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import validation.ValidationRule;
import events.LoginNavigationEvent;
import events.ScaffoldConfig;

/**
 * see file layout/fragment_confirm_email.xml
 * see class ConfirmEmailFragmentInjector
 */
public class ConfirmEmailFragment {
    @Inject
    RegistrationPresenter presenter;
    @Inject
    AppStateFactory formBuilderFactory;
    @Inject
    EventBus bus;
    @Inject
    FragmentStateAccessor<RegistrationFlowState> flowStateHolderProvider;

    private TextInputLayout emailLayout;
    private View continueButton;
    private View loginButton;

    /**
     * Each lambda captures the host fragment, because this class is not a fragment and cannot
     * reach an activity without it.
     */
    private void bindClickListeners(ServicePayment fragment) {
        ConfirmEmailFragment confirmEmail = this;
        loginButton.setOnClickListener(view -> confirmEmail.onLoginClicked(fragment, view));
        continueButton.setOnClickListener(view -> confirmEmail.onContinueClicked(view));
    }

    /**
     * Registers one rule on the email field, which shows invalid_email_address_msg when it fails,
     * and ties the continue button to the built form; the view fields must already be found.
     */
    private void setUpEmailValidation() {
        formBuilderFactory.getAppState()
                .addValidation(emailLayout,
                        new ValidationRule<>(new EmailValidator(), R.string.invalid_email_address_msg))
                .setSubmitButton(continueButton)
                .build();
    }

    private void findViews(@NonNull View view) {
        emailLayout = view.findViewById(R.id.email_address);
        continueButton = view.findViewById(R.id.continue_button);
        loginButton = view.findViewById(R.id.login_button);
    }

    /**
     * The event is posted before the back press, so listeners get it while this screen is still
     * showing.
     */
    private void onLoginClicked(ServicePayment fragment, View view) {
        presenter.postEvent(new LoginNavigationEvent());
        fragment.getActivity().onBackPressed();
    }

    /**
     * Sends the raw text with no trimming; validation is left to the form built in
     * setUpEmailValidation.
     */
    private void onContinueClicked(View view) {
        presenter.submitEmail(emailLayout.getEditText().getText().toString());
    }

    // BEGIN lifecycle

    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState, ServicePayment fragment) {
        // attachToRoot is false, so the container is used only for layout parameters and the host
        // fragment attaches the view.
        View view = inflater.inflate(R.layout.fragment_confirm_email, container, false);
        return view;
    }

    public void closeFlow(ServicePayment fragment) {
        presenter.close();
    }

    /**
     * Opens the presenter first, then posts a default ScaffoldConfig and sets the header text to
     * the enter-email prompt.
     */
    public void startFlow(ServicePayment fragment) {
        presenter.open();
        bus.post(new ScaffoldConfig());
        presenter.showEnterEmailHeader();
    }

    public void onViewCreated(View view, Bundle savedInstanceState, ServicePayment fragment) {
        // Injection has to come first, because presenter, formBuilderFactory and the state
        // accessor are null until it runs.
        UiUtils.applicationOfFragment(fragment).getApplicationComponent()
                .injectConfirmEmailFragment(this);
        presenter.setFlowState(flowStateHolderProvider.getState(fragment));

        // findViews must run before the next two calls, which read emailLayout, continueButton and
        // loginButton.
        findViews(view);
        setUpEmailValidation();
        bindClickListeners(fragment);

    }
    // END lifecycle
}
