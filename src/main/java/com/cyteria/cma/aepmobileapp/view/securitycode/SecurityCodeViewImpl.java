/*
 * Drives the security-code prompt inside a SecurityCodeView. attachView must run first: it injects
 * the Opco and build-config fields, inflates the layout, keeps the triggering event, binds the
 * cancel, submit and info controls, and posts a page-view event. Clicks are forwarded to
 * SecurityCodePresenter. The keyboard action on the code field reaches onContinueClicked, which
 * reuses the submit button's click handler.
 */
package com.cyteria.cma.aepmobileapp.view.securitycode;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.bus.security.SecurityCodeRequiredEvent;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.feedback.FeedbackManager;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.customerapp.im.R;

import app.listener.EditorActionListener;
import app.listener.SubmitCallback;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public  class SecurityCodeViewImpl implements SubmitCallback {

    /**
     * Set by attachView. The request it wraps is the one re-posted when a code is submitted.
     */
    private SecurityCodeRequiredEvent event;
    private SecurityCodePresenter presenter;
    private EventBus bus;
    FeedbackManager medalliaDigitalWrapper = FeedbackManager.getInstance();
    LayoutInflaterFactory layoutInflaterFactory;

    /**
     * Root from inflation. Because the layout is attached to the SecurityCodeView, this is that
     * view itself, and every child is found through it.
     */
    private View view;
    private AppCompatEditText securityCodeInput;
    private View submitButton;

    @Inject
    Opco opco;

    @Inject
    BuildConfigWrapper buildConfigWrapper;

    public SecurityCodeViewImpl(LayoutInflaterFactory layoutInflaterFactory,
                        SecurityCodePresenter presenter, EventBus bus) {
        this.layoutInflaterFactory = layoutInflaterFactory;
        this.presenter = presenter;
        this.bus = bus;
    }

    private void bindNegativeButton(SecurityCodeCommand securityCodeCommand) {
        View negativeSecurityTextButton = view.findViewById(R.id.cma_modal_button_negative_text);
        negativeSecurityTextButton.setOnClickListener(view -> onNegativeClicked(securityCodeCommand, view));
    }

    private void bindInfoIcon() {
        View infoIcon = view.findViewById(R.id.info_icon);
        infoIcon.setOnClickListener(view -> onInfoClicked(view));
    }

    private void bindSubmitButton() {
        submitButton = view.findViewById(R.id.cma_modal_button_positive_text);
        submitButton.setOnClickListener(view -> onSubmitClicked(view));
    }

    private void onNegativeClicked(SecurityCodeCommand securityCodeCommand, View view) {
        // The cancellation event is posted before the command runs, so it is sent even when the
        // command ends in a logout.
        presenter.postEvent(new SecurityCodeCancellationEvent());
        presenter.handleAction(securityCodeCommand);

    }

    private void onInfoClicked(View v) {
        // Formats the help text with the customer-service phone number from the injected Opco,
        // which is set only after attachView has injected this object.
        String text = view.getResources()
                .getString(R.string.security_code_bottomsheet_msg,
                        opco.getCustomerServicePhoneNumber());

        presenter.showStaticInfo(text);
    }

    private void onSubmitClicked(View v) {
        presenter.submitCode(event.getSecurityCodeAwareEvent(), securityCodeInput.getText().toString());
        // The field is cleared right after submitting, so a later submission starts from an empty
        // input.
        securityCodeInput.setText("");
    }

    @Override
    public void onContinueClicked() {
        // Reuses the submit click path so the keyboard action and the button behave the same.
        // submitButton is null until bindSubmitButton has run.
        submitButton.callOnClick();
        UiUtils.hideSoftKeyboard(submitButton);
    }

    public void attachView(@NonNull SecurityCodeView securityCodeView,
                           @NonNull SecurityCodeRequiredEvent event) {
        UiUtils.appComponentOfView(securityCodeView).inject(this);
        view = layoutInflaterFactory.getLayoutInflater(securityCodeView.getContext())
                .inflate(R.layout.view_security_code, securityCodeView, true);

        this.event = event;
        securityCodeInput = view.findViewById(R.id.security_code_input);
        securityCodeInput.setOnEditorActionListener(new EditorActionListener(this));
        // Turns off the feedback manager's intercept when the prompt is attached.
        medalliaDigitalWrapper.disableIntercept();

        UiUtils.consumeTouchEvents(securityCodeView);

        bindNegativeButton(event.getSecurityCodeCommand());
        bindSubmitButton();
        bindInfoIcon();

        bus.post(new SecurityCodePageViewEvent());
    }

}
