/*
 * Turns account-creation requests and their outcomes into UI events on the shared EventBus.
 * requestAccountCreation posts a loading indicator and then a CreateUserRequestEvent, and the
 * @Subscribe methods react to success and error events by posting follow-up events. Success hides
 * the stepper and the loading indicator and moves to the confirmation screen. Each error posts a
 * notification dialog, and every error except the generic failure first posts a FormErrorEvent
 * that names the field problem. EventBus delivers to subscriber methods only while the object is
 * registered; CreateUserView calls open on resume and close on pause.
 */
package com.cyteria.cma.aepmobileapp.registration.createuser;

import com.cyteria.cma.aepmobileapp.bus.BackPressedEvent;
import com.cyteria.cma.aepmobileapp.bus.flow.HeaderTextUpdateEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.DisplayNewFragmentEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.bus.registration.CreateUserFailedErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.registration.CreateUserMultipleErrorsEvent;
import com.cyteria.cma.aepmobileapp.bus.registration.CreateUserRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.registration.CreateUserResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.registration.PasswordTooCommonErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.registration.RegistrationEmailInvalidErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.registration.UserIDAlreadyExistsErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.registration.UserIDInvalidAccessKeyErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.registration.confirmaccess.ConfirmBackNavigationEvent;
import com.cyteria.cma.aepmobileapp.bus.stepwiseprogress.HideStepperEvent;
import com.cyteria.cma.aepmobileapp.dialogs.callus.CreateUserFailedDialog;
import com.cyteria.cma.aepmobileapp.dialogs.callus.InvalidEmailDialog;
import com.cyteria.cma.aepmobileapp.dialogs.callus.SessionTimeoutDialog;
import com.cyteria.cma.aepmobileapp.presenter.BasePresenter;
import com.cyteria.cma.aepmobileapp.registration.confirmation.ConfirmationFragment;
import com.cyteria.customerapp.im.R;

import javax.inject.Inject;

import alerts.MultipleErrorsDialog;
import alerts.UserIdNotAvailableDialog;
import alerts.PasswordTooCommonDialog;

import errors.FormErrorEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CreateUserPresenter extends BasePresenter {

    @Inject
    public CreateUserPresenter(EventBus bus) {
        super(bus);
    }

    public void requestAccountCreation(
            String userId,
            String password,
            String emailAddress,
            String findAccountUserType
    ) {
        // The indicator is posted before the request so it shows while the request is pending, and
        // onCreateUserResponseEvent hides it.
        bus.post(new ShowLoadingIndicatorEvent(R.string.processing_request_indicator));
        bus.post(new CreateUserRequestEvent(userId, password, emailAddress, findAccountUserType));
    }

    public void showCreateAccountHeader() {
        bus.post(new HeaderTextUpdateEvent(R.string.create_your_account));
    }

    @Subscribe
    public void onConfirmBackNavigationEvent(ConfirmBackNavigationEvent event) {
        // Turns the confirmation of leaving into an ordinary back-press event on the bus.
        bus.post(new BackPressedEvent());
    }

    @Subscribe
    public void onCreateUserFailedErrorEvent(CreateUserFailedErrorEvent event) {
        // Only a dialog is posted here, with no FormErrorEvent, so no form field is flagged.
        bus.post(new NotificationEvent(new CreateUserFailedDialog()));
    }

    @Subscribe
    public void onCreateUserMultipleErrorsEvent(CreateUserMultipleErrorsEvent event) {
        // Each error handler posts the field-level FormErrorEvent first and the dialog second;
        // this one uses a single type that covers both the user ID and the password.
        bus.post(new FormErrorEvent(FormErrorEvent.ErrorType.USER_ID_AND_PASSWORD_ERROR));
        bus.post(new NotificationEvent(new MultipleErrorsDialog()));
    }

    @Subscribe
    public void onCreateUserResponseEvent(CreateUserResponseEvent event) {
        // The stepper is built with gone set to true, then the loading indicator from
        // requestAccountCreation is hidden, then the screen moves to ConfirmationFragment with
        // null arguments.
        bus.post(
                HideStepperEvent.builder().gone(true).build()
        );
        bus.post(new HideLoadingIndicatorEvent());

        bus.post(
                new DisplayNewFragmentEvent(ConfirmationFragment.class, null)
        );
    }

    @Subscribe
    public void onPasswordTooCommonErrorEvent(PasswordTooCommonErrorEvent event) {
        bus.post(new FormErrorEvent(FormErrorEvent.ErrorType.PASSWORD_TOO_COMMON));
        bus.post(new NotificationEvent(new PasswordTooCommonDialog()));
    }

    @Subscribe
    public void onRegistrationEmailInvalidErrorEvent(RegistrationEmailInvalidErrorEvent event) {
        bus.post(new FormErrorEvent(FormErrorEvent.ErrorType.INVALID_EMAIL));
        bus.post(new NotificationEvent(new InvalidEmailDialog()));
    }

    @Subscribe
    public void onUserIDAlreadyExistsErrorEvent(UserIDAlreadyExistsErrorEvent event) {
        bus.post(new FormErrorEvent(FormErrorEvent.ErrorType.USER_ID_EXISTS));
        bus.post(new NotificationEvent(new UserIdNotAvailableDialog()));
    }

    @Subscribe
    public void onUserIDInvalidAccessKeyErrorEvent(UserIDInvalidAccessKeyErrorEvent event) {
        // An invalid access key is reported as a session timeout, in both the form error type and
        // the dialog.
        bus.post(new FormErrorEvent(FormErrorEvent.ErrorType.ACCESS_KEY_TIMEOUT));
        bus.post(new NotificationEvent(new SessionTimeoutDialog()));
    }
}
