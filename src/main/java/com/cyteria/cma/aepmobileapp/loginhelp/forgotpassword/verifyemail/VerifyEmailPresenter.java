/*
 * Drives the e-mail confirmation step of password recovery over the event bus. The view calls
 * showSubmittingIndicator and then sendEmailRequest, which posts a request carrying the user ID
 * and the e-mail address. When a PasswordChangeEmailResponseEvent arrives, the handler hides the
 * loading indicator and asks for navigation to the password change confirmation screen. It passes
 * that screen the address remembered from the request.
 */
package com.cyteria.cma.aepmobileapp.loginhelp.forgotpassword.verifyemail;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.bus.flow.HeaderTextUpdateEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.loginhelp.PasswordChangeEmailRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.loginhelp.PasswordChangeEmailResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.DisplayNewFragmentEvent;
import com.cyteria.cma.aepmobileapp.presenter.BasePresenter;
import com.cyteria.customerapp.im.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import passwordconfirmation.PasswordChangeConfirmationFragment;
import recovery.PasswordRecoveryParams;

public class VerifyEmailPresenter extends BasePresenter {
    
    /**
     * Address from the last sendEmailRequest call, kept for the response handler.
     */
    private String emailRequested;
    /**
     * Initialize this with the bus to listen on.
     *
     * @param bus the bus to listen on
     */
    public VerifyEmailPresenter(EventBus bus) {
        super(bus);
    }

    /**
     * Saves the address before posting, so the response handler can pass it on.
     */
    public void sendEmailRequest(@NonNull PasswordRecoveryParams recoveryParams) {
        this.emailRequested = recoveryParams.getEmailAddress();
        bus.post(
                new PasswordChangeEmailRequestEvent(recoveryParams.getUserId(), emailRequested));
    }

    public void showSubmittingIndicator() {
        bus.post(new ShowLoadingIndicatorEvent(R.string.submitting_request_message));
    }

    public void showVerifyEmailHeader(){
        bus.post(new HeaderTextUpdateEvent(R.string.login_help_verify_email));
    }

    /**
     * The confirmation screen gets the address saved by sendEmailRequest, so that call must come
     * before this response.
     */
    @Subscribe
    public void onPasswordChangeEmailResponseEvent(
            PasswordChangeEmailResponseEvent passwordChangeEmailResponseEvent) {
        VerifyEmailParams params = new VerifyEmailParams(emailRequested);
        bus.post(new HideLoadingIndicatorEvent());
        bus.post(new DisplayNewFragmentEvent(PasswordChangeConfirmationFragment.class, params));
    }

    /** The factory used by a base view to specify the type of presenter to build. */
    public static class VerifyEmailPresenterFactory {
        public VerifyEmailPresenter create(EventBus bus) {
            return new VerifyEmailPresenter(bus);
        }
    }
}
