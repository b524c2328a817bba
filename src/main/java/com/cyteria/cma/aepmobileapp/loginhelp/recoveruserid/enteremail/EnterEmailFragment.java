package com.cyteria.cma.aepmobileapp.loginhelp.recoveruserid.enteremail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.form.validators.EmailValidator;
import com.cyteria.cma.aepmobileapp.utils.AppStateFactory;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.customerapp.im.R;
import com.google.android.material.textfield.TextInputLayout;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import validation.ValidationRule;

/**
 * The view logic of the e-mail entry screen, used by users to find their forgotten UserId.
 */
public class EnterEmailFragment {

    /** The factory for generating a presenter. */
    EnterEmailPresenter.EnterEmailPresenterFactory presenterFactory = new EnterEmailPresenter.EnterEmailPresenterFactory();
    /** The presenter for this view*/
    EnterEmailPresenter presenter;
    /** The parent Fragment */
    EnterEmailFragment2 host;
    /** The event bus. */
    @Inject
    EventBus bus;
    /** The input for the e-mail address. */
    private TextInputLayout emailLayout;
    /** The continue button view */
    private View continueButton;

    /** The factory for generating form builders. */
    AppStateFactory formBuilderFactory = new AppStateFactory();

    /** Build validation rules. */
    private void setupValidation() {
        // The continue button is tied to the e-mail format rule on emailLayout.
        formBuilderFactory.getAppState()
                .addValidation(emailLayout,
                        new ValidationRule<>(new EmailValidator(),
                                R.string.invalid_email_address_msg))
                .setSubmitButton(continueButton).build();
    }

    /** Create and open the presenter. */
    private void createPresenter(EventBus bus){
        presenter = presenterFactory.create(bus);
        // The presenter is opened at creation time, not in onResume, so it is already listening
        // when the first click posts a request.
        presenter.open();
    }

    /** Find the views for this fragment. */
    private void bindViews(@NonNull View view){
        // These fields must be bound before setupValidation and setupClickListener run, because
        // both of them use the fields.
        emailLayout = view.findViewById(R.id.email_address);
        continueButton  = view.findViewById(R.id.continue_button);
    }

    /** Click handler for the continue button. */
    private void onContinueClicked(View v) {
        // The indicator shown here is hidden by both the success handler and the failure handler
        // in the presenter.
        presenter.showSubmittingIndicator();
        presenter.requestUserIdByEmail(emailLayout.getEditText().getText().toString());
    }

    /** Set up the button click listener. */
    private void setupClickListener(){
        continueButton.setOnClickListener(this::onContinueClicked);

    }

    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState, EnterEmailFragment2 host) {
        this.host = host;
        return inflater.inflate(R.layout.fragment_login_help_enter_email, container, false);
    }

    /** Close the presenter. */
    public void onPause(EnterEmailFragment2 fragment) {
        presenter.close();
    }

    /** Show the header. */
    public void onResume(EnterEmailFragment2 fragment) {
        // The presenter closed by onPause is reopened before the header is posted.
        presenter.open();
        presenter.showForgotUserIdHeader();
    }

    /** Inject dependencies, create the presenter and set up the views. */
    public void onViewCreated(View view, Bundle savedInstanceState,
            @NonNull EnterEmailFragment2 host) {
        // Injection must come first, because createPresenter passes the injected bus.
        UiUtils.appComponentOfActivity(host.getActivity()).inject(this);
        createPresenter(bus);
        bindViews(view);
        setupValidation();
        setupClickListener();
    }
}
