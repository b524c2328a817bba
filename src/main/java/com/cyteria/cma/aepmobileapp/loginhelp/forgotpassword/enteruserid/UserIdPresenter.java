package com.cyteria.cma.aepmobileapp.loginhelp.forgotpassword.enteruserid;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.bus.flow.ExecutionRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.flow.HeaderTextUpdateEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.loginhelp.EmailRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.loginhelp.EmailResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.loginhelp.LoginHelpFlowState;
import com.cyteria.cma.aepmobileapp.bus.loginhelp.UserIDNotFoundErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.DisplayNewFragmentEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.dialogs.action.RetrieveUserIdDialog;
import com.cyteria.cma.aepmobileapp.dialogs.callus.EmailNotFoundDialog;
import com.cyteria.cma.aepmobileapp.loginhelp.forgotpassword.verifyemail.VerifyEmailHostFragment;
import com.cyteria.cma.aepmobileapp.presenter.BasePresenter;
import com.cyteria.cma.aepmobileapp.utils.PhoneDialer;
import com.cyteria.customerapp.im.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import recovery.PasswordRecoveryParams;

/** The presenter for the screen requesting a User ID. */
public class UserIdPresenter extends BasePresenter {

    /** The controlled view. */
    final UserIdView view;
    /** The user ID. */
    private String userId;
    /** The opco. */
    private final Opco opco;

    /** The phone dialer instance. */
    PhoneDialer dialer = new PhoneDialer();

    /**
     * Initialize this with the bus to listen on.
     *
     * @param bus the bus to listen on
     * @param opco The opco to use.
     */
    UserIdPresenter(EventBus bus, Opco opco, UserIdView view) {
        super(bus);
        this.opco = opco;
        this.view = view;
    }

    /**
     * Common method for publishing User ID.
     * @param loginHelpFlowState The flow state to extract data from.
     */
    private void publishUserId(LoginHelpFlowState loginHelpFlowState) {
        this.view.showUserId(loginHelpFlowState.getUserId());
    }

    /**
     * Common method for storing a User ID in the flow state.
     * @param userId The user ID to store.
     * @param loginHelpFlowState The flow state to store the User ID in.
     */
    private static void storeUserId(String userId, LoginHelpFlowState loginHelpFlowState) {
        loginHelpFlowState.setUserId(userId);
    }


    /** Load the user ID from the flow state. */
    public void loadUserId() {
        // The handler of ExecutionRequestEvent supplies the flow state, and the view is updated
        // from inside that callback.
        this.bus.post((ExecutionRequestEvent<LoginHelpFlowState>) loginHelpFlowState ->
                publishUserId(loginHelpFlowState));
    }

    /** Request the e-mail address belonging to the user ID. */
    public void requestEmail(String userId) {
        // The ID is kept so that onEmailResponseEvent can pair it with the returned address. If a
        // second request is sent before the first response arrives, the later ID wins.
        this.userId = userId;
        bus.post(new EmailRequestEvent(userId));
    }

    /** Store the user ID in the flow state. */
    public void saveUserId(String userId) {
        // The lambda captures userId when it is posted, so later calls cannot change the value
        // that gets stored.
        bus.post((ExecutionRequestEvent<LoginHelpFlowState>) loginHelpFlowState ->
                storeUserId(userId, loginHelpFlowState));
    }

    /**
     * The loading indicator is hidden in both branches. A null or empty address shows
     * EmailNotFoundDialog with the opco's customer service number. Any other address moves to the
     * verify screen with the user ID and the address.
     */
    @Subscribe
    public void onEmailResponseEvent(@NonNull EmailResponseEvent event){
        bus.post(new HideLoadingIndicatorEvent());
        String emailAddress = event.getEmailAddress();
        if (emailAddress != null && !"".equals(emailAddress)) {
            PasswordRecoveryParams params = new PasswordRecoveryParams(userId, emailAddress);
            bus.post(new DisplayNewFragmentEvent(VerifyEmailHostFragment.class, params));
        } else {
            // show an EmailNotFoundDialog with the customer service phone number
            String opcoNumber = this.opco.getCustomerServicePhoneNumber();
            bus.post(new NotificationEvent(new EmailNotFoundDialog(opcoNumber)));
        }
    }
    /**
     * When the user ID is unknown, the loading indicator is hidden and RetrieveUserIdDialog is
     * shown instead of moving on.
     */
    @Subscribe
    public void onUserIDNotFoundErrorEvent(UserIDNotFoundErrorEvent event){
        bus.post(new HideLoadingIndicatorEvent());
        bus.post(new NotificationEvent(new RetrieveUserIdDialog()));
    }

    public void showLookingUpEmail() {
        bus.post(new ShowLoadingIndicatorEvent(R.string.looking_up_email));
    }

    public void showForgotPasswordHeader(){
        bus.post(new HeaderTextUpdateEvent(R.string.login_help_forgot_password_header));
    }

    /** The view controlled by this presenter. */
    public interface UserIdView {
        /** Show the given user ID. */
        void showUserId(String userId);
    }

    /** The factory used by a base view to specify the type of presenter to build. */
    public static class UserIdPresenterFactory {
        public UserIdPresenter create(EventBus bus, Opco opco,
                UserIdView view) {
            return new UserIdPresenter(bus, opco, view);
        }
    }
}
