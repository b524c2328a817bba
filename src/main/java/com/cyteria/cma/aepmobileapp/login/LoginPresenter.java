/*
 * Drives the login screen by subscribing to bus events and answering with more bus posts, so each
 * step of a login is a separate handler. requestLogin starts the shared LoginTimer, and
 * navigateToDrawer completes it. params is built only in onOutageStatusResponse and read by
 * navigateToDrawer. isBiometricLogin and the AccountView biometric flag are set together, to true
 * for fingerprint success and to false for password success. Fingerprint login shares one
 * preference key with password login: password success writes the refresh token there, and
 * fingerprint success reads it back to renew access.
 */
package com.cyteria.cma.aepmobileapp.login;

import android.content.Context;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.AccountHooks;
import com.cyteria.cma.aepmobileapp.AccountPresenter;
import com.cyteria.cma.aepmobileapp.AccountPresenterContract;
import com.cyteria.cma.aepmobileapp.AccountPresenterFactory;
import com.cyteria.cma.aepmobileapp.activity.ActivityPresenter;
import com.cyteria.cma.aepmobileapp.analytics.CrashlyticsWrapper;
import com.cyteria.cma.aepmobileapp.analytics.SetAnalyticsUserEvent;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.biometric.FingerprintEligibilityHelper;
import com.cyteria.cma.aepmobileapp.bus.analytics.LoginComplete;
import com.cyteria.cma.aepmobileapp.bus.analytics.LoginError;
import com.cyteria.cma.aepmobileapp.bus.analytics.LoginHelp;
import com.cyteria.cma.aepmobileapp.bus.analytics.LoginTimer;
import com.cyteria.cma.aepmobileapp.bus.analytics.Register;
import com.cyteria.cma.aepmobileapp.bus.biometric.BiometricDialogEvent;
import com.cyteria.cma.aepmobileapp.bus.biometric.FingerprintAuthenticationSuccessEvent;
import com.cyteria.cma.aepmobileapp.bus.biometric.FingerprintKeySecurityErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.biometric.InvalidFingerprintKeyErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.biometric.RemoveFingerprintAuthenticationEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.login.GetUserDetailsSuccessEvent;
import com.cyteria.cma.aepmobileapp.bus.login.LoginFailureEvent;
import com.cyteria.cma.aepmobileapp.bus.login.LoginRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.login.LoginSuccessResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.login.LogoutNavigation;
import com.cyteria.cma.aepmobileapp.bus.login.UserRequestsCallUsEvent;
import com.cyteria.cma.aepmobileapp.bus.loginhelp.UserRequestsLoginHelpEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.LeavingAppUnauthenticatedEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.StartNewActivityEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.bus.rememberme.GetUserDetailsEvent;
import com.cyteria.cma.aepmobileapp.bus.rememberme.UserDetailsFailureErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.security.GetTokenResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.security.NewPersistTokenEvent;
import com.cyteria.cma.aepmobileapp.bus.security.RenewAccessTokenRequestEvent;
import com.cyteria.cma.aepmobileapp.deeplinking.DeeplinkDestination;
import com.cyteria.cma.aepmobileapp.deeplinking.LaunchParameters;
import com.cyteria.cma.aepmobileapp.dialogs.action.InvalidCredentialsDialog;
import com.cyteria.cma.aepmobileapp.dialogs.action.TemporarilyLockedDialog;
import com.cyteria.cma.aepmobileapp.dialogs.callus.PermanentlyLockedDialog;
import com.cyteria.cma.aepmobileapp.drawer.DrawerActivityQtn;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.feedback.FeedbackManager;
import com.cyteria.cma.aepmobileapp.loginhelp.LoginHelpActivityQtn;
import com.cyteria.cma.aepmobileapp.preferences.TokenPreferences;
import com.cyteria.cma.aepmobileapp.preferences.encryption.MessageDigestWrapper;
import com.cyteria.cma.aepmobileapp.security.CryptoHelper;
import com.cyteria.cma.aepmobileapp.security.exceptions.KeyNotCreatedException;
import com.cyteria.cma.aepmobileapp.security.exceptions.KeyNotDeletedException;
import com.cyteria.cma.aepmobileapp.service.Account;
import com.cyteria.cma.aepmobileapp.service.AccountView;
import com.cyteria.cma.aepmobileapp.service.AccountNumber;
import com.cyteria.cma.aepmobileapp.service.OutageStateResponse;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.cma.aepmobileapp.view.securitycode.SecurityCodeCommand;

import app.dialogs.BiometricLoginDialog;
import app.dialogs.FingerprintKeySecurityErrorDialog;
import app.dialogs.InvalidFingerprintKeyDialog;
import app.errors.AccountErrorDialog;
import events.StoredFingerprintTokenEvent;

import java.util.Date;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Presenter for the login screen. It reacts to bus events for password and fingerprint login, and
 * hands account loading to eventSubscriber, which calls back through AccountHooks
 * (onAccountLoaded, then onOutageStatusResponse). A successful login runs token response,
 * then user details, then loadAccount, then outage status, then the drawer.
 */
public class LoginPresenter extends ActivityPresenter implements AccountHooks {
    private final LaunchParameters launchParameters;

    /**
     * Process-wide timer from getInstance. requestLogin starts it, and navigateToDrawer reads its
     * elapsed value for the LoginComplete event.
     */
    LoginTimer loginTimer = LoginTimer.getInstance();
    /**
     * Kept in step with AccountView's biometric flag by enableBiometricLogin and
     * disableBiometricLogin. hasFingerprintRefreshToken also overwrites it as a side effect.
     */
    boolean isBiometricLogin = false;
    FeedbackManager medalliaDigitalWrapper = FeedbackManager.getInstance();
    private final FingerprintEligibilityHelper fingerprintEligibilityHelper;
    AccountPresenterContract eventSubscriber;

    /**
     * Null until onOutageStatusResponse builds it. navigateToDrawer passes it to the drawer
     * activity.
     */
    private DrawerParams params;

    /**
     * Set by onAccountLoaded and copied into the drawer params. It stays null if outage status
     * arrives without a prior onAccountLoaded.
     */
    private Account account;
    private DeeplinkDestination deeplink;

    @Inject
    UserProfile serviceContext;

    @Inject
    AccountView mutableServiceContext;

    @Inject
    Opco opco;

    @Inject
    CrashlyticsWrapper crashlyticsWrapper;

    @Inject
    BuildConfigWrapper buildConfigWrapper;

    @Inject
    AccountPresenterFactory eventSubscriberFactory;

    @Inject
    TokenPreferences preferences;

    @Inject
    MessageDigestWrapper sha1MessageDigestWrapper;

    @Inject
    CryptoHelper cryptoHelper;

    public LoginPresenter(Context context, EventBus bus, LoginView view, FingerprintEligibilityHelper fingerprintEligibilityHelper, LaunchParameters launchParameters) {
        super(bus, context, view);
        // Fills every @Inject field. It must come before the create call below, which reads
        // eventSubscriberFactory, opco and serviceContext and would otherwise get nulls.
        UiUtils.appComponentOf(context).inject(this);
        this.fingerprintEligibilityHelper = fingerprintEligibilityHelper;
        this.launchParameters = launchParameters;
        this.context = context;
        // The presenter passes itself as the AccountHooks callback, so account results come back
        // to onAccountLoaded, onAccountError and onOutageStatusResponse.
        eventSubscriber = eventSubscriberFactory.create(opco, bus, this, serviceContext, context);
    }

    /**
     * Final step of a successful login. It relies on params having been assigned first and clears
     * the login-in-progress flag only after the drawer start has been posted.
     */
    private void navigateToDrawer() {
        bus.post(new StartNewActivityEvent(DrawerActivityQtn.class, null, params, true, true));
        trackAnalyticsEvent(new LoginComplete(LoginComplete.LoginCompleteOption.LOGIN,
                loginTimer.complete()));
        mutableServiceContext.setLoginInProgress(false);
        // The feedback manager hears about the login only when the build configuration enables it.
        if (buildConfigWrapper.isMedalliaEnabled()) {
            medalliaDigitalWrapper.onUserLoggedIn();
        }
    }

    private void disableBiometricLogin() {
        mutableServiceContext.setBiometricLogin(false);
        isBiometricLogin = false;
    }

    private void enableBiometricLogin() {
        mutableServiceContext.setBiometricLogin(true);
        isBiometricLogin = true;
    }

    /**
     * The outcome has three cases. If fingerprint login is available and the hardware is present
     * with a fingerprint enrolled, the prompt and biometric dialog are shown again. If it is
     * available but hardware or enrollment is missing, stored fingerprint authentication is
     * removed and an error dialog shown. If it is not available, nothing happens.
     */
    private void resetFingerprintState() {
        if (isFingerprintLoginAvailable()) {
            if (isFingerprintEnabled()) {
                loginView().clearFingerprintData();
                loginView().showFingerprintPrompt();
                showBiometricDialog();
            } else {
                removeFingerprintAuthentication();
                showFingerprintErrorDialog();
            }
        }
    }

    private void removeFingerprintAuthentication() {
        bus.post(new RemoveFingerprintAuthenticationEvent());
    }

    private void showFingerprintErrorDialog() {
        bus.post(new NotificationEvent(new FingerprintKeySecurityErrorDialog()));
    }

    private LoginView loginView() {
        return (LoginView) view;
    }

    /**
     * Null-guarded because the helper is a constructor argument and serviceContext comes from
     * injection. It is true only when the helper reports eligibility and the profile does not
     * demand a username and password.
     */
    private boolean isFingerprintLoginAvailable() {
        return (serviceContext != null && fingerprintEligibilityHelper != null) && (fingerprintEligibilityHelper.isEligible() && !serviceContext.requiresUsernamePasswordAuthentication());
    }

    private boolean isFingerprintEnabled() {
        return fingerprintEligibilityHelper.isHardwareDetected() && fingerprintEligibilityHelper.isFingerprintEnrolled();
    }

    private boolean isInvalidCredentialsCode(String code) {
        return LoginErrorCode.INVALID_CREDENTIALS_CODE.getCode().equals(code);
    }

    private boolean isPermanentlyLockedCode(String code) {
        return LoginErrorCode.PERMANENTLY_LOCKED_CODE.getCode().equals(code);
    }

    private boolean isTemporarilyLockedCode(String code) {
        return LoginErrorCode.TEMPORARILY_LOCKED_CODE.getCode().equals(code);
    }

    /**
     * The account subscriber is closed together with the presenter, so it stops receiving events
     * at the same time.
     */
    @Override
    public void close() {
        super.close();

        eventSubscriber.close();
    }

    @Override
    public void onAccountError() {
        bus.post(new NotificationEvent(new com.cyteria.cma.aepmobileapp.dialogs.callus.AccountInfoErrorDialog()));
    }

    @Override
    public void onAccountLoaded(Account account, DeeplinkDestination deeplink) {
        this.account = account;
        this.deeplink = deeplink;
    }

    /**
     * Only GO_BACK and CALL_US have their own branches. Every other navigation value resets the
     * form and re-runs the fingerprint checks.
     */
    protected void handleLogoutNavigation(@NonNull LogoutNavigation navigation) {
        switch (navigation) {
            case GO_BACK:
                loginView().goBack();
                break;

            case CALL_US:
                loginView().showDialer(opco.getCustomerServicePhoneNumber());
                break;

            default:
                loginView().resetLoginForm();
                resetFingerprintState();
                break;
        }
    }

    protected void showBiometricDialog() {
        bus.post(new BiometricDialogEvent(new BiometricLoginDialog()));
    }

    @Subscribe
    public void onFingerprintAuthenticationSuccessEvent(FingerprintAuthenticationSuccessEvent event) {
        enableBiometricLogin();

        // A null result is not checked here, so the built Token then carries a null refresh token.
        String token = preferences.getString("FINGERPRINT_AUTHENTICATION_REFRESH_TOKEN");

        com.cyteria.cma.aepmobileapp.network.authentication.Token tokenContainer =
                com.cyteria.cma.aepmobileapp.network.authentication.Token.builder()
                        .refreshToken(token)
                        .build();

        bus.post(new ShowLoadingIndicatorEvent(-1));

        bus.post(new NewPersistTokenEvent(tokenContainer));

        bus.post(new RenewAccessTokenRequestEvent());
    }

    /**
     * Same two posts as removeFingerprintAuthentication followed by showFingerprintErrorDialog.
     */
    @Subscribe
    public void onFingerprintKeySecurityErrorEvent(FingerprintKeySecurityErrorEvent event) {
        bus.post(new RemoveFingerprintAuthenticationEvent());
        bus.post(new NotificationEvent(new FingerprintKeySecurityErrorDialog()));
    }

    @Subscribe
    public void onGetTokenResponseEvent(GetTokenResponseEvent event) {
        bus.post(new GetUserDetailsEvent());
    }

    @Subscribe
    public void onGetUserDetailsSuccessEvent(GetUserDetailsSuccessEvent event) {
        // The account number comes from the profile's getHemSettings. The account is loaded with
        // SecurityCodeCommand.DISMISS and the launch parameters received at construction.
        AccountNumber settings = serviceContext.getHemSettings();

        eventSubscriber.loadAccountWithSecurityCode(settings.getAccountNumberValue(),
                SecurityCodeCommand.DISMISS,
                launchParameters);
    }

    @Subscribe
    public void onInvalidFingerprintKeyErrorEvent(InvalidFingerprintKeyErrorEvent event) {
        bus.post(new NotificationEvent(new InvalidFingerprintKeyDialog()));
    }

    @Subscribe
    public void onLoginFailureEvent(@NonNull LoginFailureEvent event) {
        hideLoading();
        String errorCode = event.getErrorCode();

        if (isInvalidCredentialsCode(errorCode)) {
            bus.post(new LoginError(LoginError.Type.INVALID_CREDENTIALS));
            bus.post(new NotificationEvent(new InvalidCredentialsDialog()));
        } else if (isPermanentlyLockedCode(errorCode)) {
            bus.post(new LoginError(LoginError.Type.ACCOUNT_PERM_LOCKED));
            bus.post(new NotificationEvent(new PermanentlyLockedDialog(opco.getCustomerServicePhoneNumber())));
        } else if (isTemporarilyLockedCode(errorCode)) {
            bus.post(new LoginError(LoginError.Type.ACCOUNT_TEMP_LOCKED));
            bus.post(new NotificationEvent(new TemporarilyLockedDialog()));
        }
    }

    @Subscribe
    public void onLoginSuccessResponseEvent(@NonNull LoginSuccessResponseEvent event) {
        String accountNumber = sha1MessageDigestWrapper.hash(event.getEmail());
        bus.post(new SetAnalyticsUserEvent(accountNumber));

        // This check also sets isBiometricLogin to true when a fingerprint token is stored.
        // disableBiometricLogin below must run after it so the flag ends false for a password
        // login.
        if (hasFingerprintRefreshToken()) {
            bus.post(new StoredFingerprintTokenEvent());
        }

        disableBiometricLogin();
        // When fingerprint login is available, the new refresh token overwrites the one
        // fingerprint success will read. The crypto key is then deleted and recreated. If deleting
        // fails, creation is skipped, but the token has already been saved. Key errors are only
        // logged, so login still succeeds.
        if (isFingerprintLoginAvailable()) {
            // Keep the new refresh token for fingerprint login and recreate the crypto key
            try {
                preferences.setString("FINGERPRINT_AUTHENTICATION_REFRESH_TOKEN", event.getToken().getRefreshToken());
                cryptoHelper.deleteKey("FingerprintCryptoKey");
                cryptoHelper.createKey("FingerprintCryptoKey");
            } catch (KeyNotCreatedException | KeyNotDeletedException e) {
                crashlyticsWrapper.logException(e);
            }
        }
    }

    /**
     * Both an AccountHooks callback and a bus subscriber, so it runs whichever way outage status
     * arrives. Params must be assigned before navigateToDrawer reads them.
     */
    @Override
    @Subscribe
    public void onOutageStatusResponse(OutageStateResponse outageStateResponse, Date lastUpdatedDate) {
        // account and deeplink come from onAccountLoaded and are null if it was not called
        // first.
        params = DrawerParams.builder().outageStateResponse(outageStateResponse).lastOutageResponseTimestamp(lastUpdatedDate).account(account).deeplinkRoute(deeplink).build();
        mutableServiceContext.setDrawerParams(params);

        navigateToDrawer();
    }

    @Subscribe
    public void onUserDetailsFailureErrorEvent(UserDetailsFailureErrorEvent event) {
        bus.post(new NotificationEvent(new AccountErrorDialog()));
    }

    @Subscribe
    public void onUserRequestsCallUsEvent(UserRequestsCallUsEvent event) {
        loginView().closeLoginScreen();
    }

    /**
     * Records the same ALERT_RESET event as LoginHelpAction.invoke. It then closes the login
     * screen and opens help through a bus event instead of clearing fields.
     */
    @Subscribe
    public void onUserRequestsLoginHelpEvent(UserRequestsLoginHelpEvent event) {
        trackAnalyticsEvent(new LoginHelp(LoginHelp.Type.ALERT_RESET));
        loginView().closeLoginScreen();
        bus.post(new StartNewActivityEvent(LoginHelpActivityQtn.class));
    }

    /**
     * The account subscriber is opened together with the presenter, after the base class has
     * opened.
     */
    @Override
    public void open() {
        super.open();

        eventSubscriber.open();
    }

    /**
     * Reads the ordinary refresh token key, which is separate from the fingerprint token key used
     * elsewhere in this class.
     */
    protected String getRefreshToken() {
        return preferences.getString("REFRESH_TOKEN");
    }

    protected void navigateToRegistration() {
        trackAnalyticsEvent(new Register());
        loginView().closeLoginScreen();
        String registrationUrl = opco.getRegistrationUrl();
        bus.post(new LeavingAppUnauthenticatedEvent(registrationUrl));
    }

    /**
     * Any non-null stored value counts as present. Calling it overwrites isBiometricLogin with the
     * result.
     */
    public boolean hasFingerprintRefreshToken() {
        isBiometricLogin = preferences.getString("FINGERPRINT_AUTHENTICATION_REFRESH_TOKEN") != null;
        return isBiometricLogin;
    }

    /**
     * Starts the timer that navigateToDrawer later completes, shows loading, then posts the
     * credentials. The outcome returns as LoginSuccessResponseEvent or LoginFailureEvent.
     */
    protected void requestLogin(String username, String password, boolean shouldRememberMe) {
        loginTimer.start();
        bus.post(new ShowLoadingIndicatorEvent(-1));
        bus.post(new LoginRequestEvent(username, password, shouldRememberMe));
    }

    /**
     * Each create call builds a new presenter with the given arguments.
     */
    static class LoginPresenterFactory {
        LoginPresenter create(Context context, EventBus bus, LoginView view, FingerprintEligibilityHelper fingerprintEligibilityHelper, LaunchParameters launchParameters) {
            return new LoginPresenter(context, bus, view, fingerprintEligibilityHelper, launchParameters);
        }
    }

    /**
     * Screen operations the presenter calls: resetLoginForm and the fingerprint methods come from
     * the logout and fingerprint reset paths, and closeLoginScreen is called before leaving for
     * help, registration or a call.
     */
    interface LoginView extends ActivityPresenter.View2 {
        void resetLoginForm();

        void closeLoginScreen();

        void goBack();

        void showFingerprintPrompt();

        void clearFingerprintData();
    }
}
