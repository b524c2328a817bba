/*
 * Runs the recover-user-ID step over the event bus. requestUserIdByEmail remembers the entered
 * e-mail address and posts a lookup request. showSubmittingIndicator and showForgotUserIdHeader
 * only post UI events. One of two handlers settles the request: a failure response hides the
 * loading indicator and shows a dialog, and a success response hides it and navigates to the
 * confirmation screen with the remembered address.
 */
package com.cyteria.cma.aepmobileapp.loginhelp.recoveruserid.enteremail;

import com.cyteria.cma.aepmobileapp.bus.flow.HeaderTextUpdateEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.loginhelp.RecoverUserIdFailureResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.loginhelp.RecoverUserIdSuccessResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.loginhelp.RequestUserIdByEmailEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.DisplayNewFragmentEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.loginhelp.forgotpassword.verifyemail.VerifyEmailParams;
import com.cyteria.cma.aepmobileapp.presenter.BasePresenter;
import com.cyteria.customerapp.im.R;

import alerts.UnableToFindEmailDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import useridconfirmation.RecoverUserIdConfirmationFragment;

public class EnterEmailPresenter extends BasePresenter {

    /**
     * Set by requestUserIdByEmail and read only by the success handler, so the request must come
     * before its response.
     */
    private String email;
    /**
     * Initialize this with the bus to listen on.
     *
     * @param bus the bus to listen on
     */
    public EnterEmailPresenter(EventBus bus) {
        super(bus);
    }

    public void requestUserIdByEmail(String email) {
        this.email = email;
        bus.post(new RequestUserIdByEmailEvent(email));
    }

    public void showSubmittingIndicator() {
        bus.post(new ShowLoadingIndicatorEvent(R.string.submitting_request_message));
    }

    public void showForgotUserIdHeader(){
        bus.post(new HeaderTextUpdateEvent(R.string.login_help_forgot_user_id));
    }

    /**
     * On failure, the indicator shown before the request is hidden first, then an
     * UnableToFindEmailDialog is posted as a notification.
     */
    @Subscribe
    public void onRecoverUserIdFailureEvent(RecoverUserIdFailureResponseEvent recoverUserIdResponseEvent) {
        bus.post(new HideLoadingIndicatorEvent());
        bus.post(new NotificationEvent(new UnableToFindEmailDialog()));

    }
    /**
     * On success, the address is wrapped in VerifyEmailParams, the same parameter type the
     * password flow uses, before navigating.
     */
    @Subscribe
    public void onRecoverUserIdResponseEvent(RecoverUserIdSuccessResponseEvent recoverUserIdResponseEvent) {
        VerifyEmailParams params = new VerifyEmailParams(this.email);
        bus.post(new HideLoadingIndicatorEvent());
        bus.post(new DisplayNewFragmentEvent(RecoverUserIdConfirmationFragment.class, params));
    }
    /**
     * Builds a presenter bound to the given bus, and the e-mail entry view gets its presenter
     * through this.
     */
    public static class EnterEmailPresenterFactory {
        public EnterEmailPresenter create(EventBus bus) {
            return new EnterEmailPresenter(bus);
        }
    }
}
