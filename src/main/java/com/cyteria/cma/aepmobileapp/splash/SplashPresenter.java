/*
 * Decides where the app goes after the splash screen and drives the event chain that loads the
 * account. routeAfterLaunch picks one of three paths. With a stored refresh token and Okta login
 * off, it posts the token to be persisted and asks for an access-token renewal. With a session
 * token, it loads the account at once. Otherwise it tells the view to open a login screen. After
 * that, a GetTokenResponseEvent makes it request user details, and their success loads the account
 * through the AccountPresenterContract. onAccountLoaded keeps the account and deeplink
 * destination, and the outage status hook starts the drawer activity with both.
 */
package com.cyteria.cma.aepmobileapp.splash;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import app.errors.AccountErrorDialog;

import com.cyteria.cma.aepmobileapp.AccountHooks;
import com.cyteria.cma.aepmobileapp.AccountPresenterContract;
import com.cyteria.cma.aepmobileapp.AccountPresenterFactory;
import com.cyteria.cma.aepmobileapp.activity.ActivityPresenter;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.bus.login.GetUserDetailsSuccessEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.StartNewActivityEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.bus.rememberme.GetUserDetailsEvent;
import com.cyteria.cma.aepmobileapp.bus.rememberme.UserDetailsFailureErrorEvent;
import com.cyteria.cma.aepmobileapp.bus.security.GetTokenResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.security.NewPersistTokenEvent;
import com.cyteria.cma.aepmobileapp.bus.security.RenewAccessTokenRequestEvent;
import com.cyteria.cma.aepmobileapp.deeplinking.DeeplinkDestination;
import com.cyteria.cma.aepmobileapp.deeplinking.DeeplinkRoutes;
import com.cyteria.cma.aepmobileapp.deeplinking.LaunchParameters;
import com.cyteria.cma.aepmobileapp.drawer.DrawerActivityQtn;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.login.DrawerParams;
import com.cyteria.cma.aepmobileapp.login.LoginActivityQtn;
import com.cyteria.cma.aepmobileapp.network.authentication.Token;
import com.cyteria.cma.aepmobileapp.okta.OktaActivity;
import com.cyteria.cma.aepmobileapp.preferences.TokenPreferences;
import com.cyteria.cma.aepmobileapp.service.Account;
import com.cyteria.cma.aepmobileapp.service.OutageStateResponse;
import com.cyteria.cma.aepmobileapp.service.UserProfile;

import java.io.Serializable;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SplashPresenter extends ActivityPresenter implements AccountHooks {

    BuildConfigWrapper buildConfigWrapper = new BuildConfigWrapper();
    UserProfile serviceContext;
    AccountPresenterFactory eventSubscriberFactory;
    AccountPresenterContract eventSubscriber;
    /**
     * account and deeplinkDestination stay null until onAccountLoaded runs; onOutageStatusResponse
     * copies them into DrawerParams either way.
     */
    private Account account;
    /**
     * Starts as NO_DEEPLINK, but routeAfterLaunch overwrites it with whatever it receives, null
     * included; onGetUserDetailsSuccessEvent later passes it to loadAccount.
     */
    private LaunchParameters launchParameters = DeeplinkRoutes.NO_DEEPLINK;

    private DeeplinkDestination deeplinkDestination;

    public SplashPresenter(EventBus bus, Context context,
                           SplashView view, Opco opco, UserProfile serviceContext) {
        super(bus, context, view);
        this.serviceContext = serviceContext;
        eventSubscriberFactory = new AccountPresenterFactory();
        // The contract object receives this presenter as its AccountHooks target, and open and
        // close are forwarded to it.
        eventSubscriber = eventSubscriberFactory.create(opco, bus, this, serviceContext, context);
    }

    @Subscribe
    public void onGetUserDetailsSuccessEvent(GetUserDetailsSuccessEvent event) {
        // Reads the account number from the current settings when the event arrives, not from a
        // value saved earlier.
        final String accountNumber = serviceContext.getHemSettings().getAccountNumber();
        eventSubscriber.loadAccount(accountNumber, launchParameters);
    }

    @Subscribe
    public void onGetTokenResponseEvent(GetTokenResponseEvent event) {
        bus.post(new GetUserDetailsEvent());
    }

    @Subscribe
    public void onUserDetailsFailureErrorEvent(
            UserDetailsFailureErrorEvent userDetailsFailureErrorEvent) {
        // Posts the same account error dialog notification as onAccountError.
        bus.post(new NotificationEvent(new AccountErrorDialog()));
    }

    public void routeAfterLaunch(LaunchParameters launchParameters,
                                 @NonNull TokenPreferences preferences) {
        this.launchParameters = launchParameters;
        String refreshToken = preferences.getString("REFRESH_TOKEN");

        // Example: with a token present and Okta off, it persists the token and then renews. With
        // a token present and Okta on, it falls through to the session-token check. With no token
        // and no session, it navigates.
        if (refreshToken != null && !serviceContext.isOktaLoginEnabled()) {
            persistRefreshToken(refreshToken);
            // Inside this branch isOktaLoginEnabled is already false, so the renewal request is always
            // posted.
            renewAccessTokenIfNeeded();
        } else if (serviceContext.hasSessionToken()) {
            // Loads straight away with the launch parameters just stored, with no token renewal.
            eventSubscriber.loadAccount(serviceContext.getHemSettings().getAccountNumber(), launchParameters);
        } else {
            SplashView splashView = getSplashView();
            final Class<? extends Activity> nextClass = getNextActivityClass();
            // The launch parameters travel as the Serializable extra and may be null.
            splashView.navigateToActivity(
                    nextClass, true /*requiresDestroy*/, launchParameters);
        }
    }

    private Class<? extends Activity> getNextActivityClass() {
        // Okta on gives OktaActivity; Okta off or a null serviceContext gives LoginActivityQtn.
        return ((serviceContext != null) && (serviceContext.isOktaLoginEnabled()))
                ? OktaActivity.class
                : LoginActivityQtn.class;
    }

    private void renewAccessTokenIfNeeded() {
        if (!serviceContext.isOktaLoginEnabled()) {
            bus.post(new RenewAccessTokenRequestEvent());
        }
    }

    @Override
    public void close() {
        super.close();
        // Closes the base presenter before the contract object; open runs the same two steps in
        // the same order.
        eventSubscriber.close();
    }

    private SplashView getSplashView() {
        return (SplashView) view;
    }

    @Override
    @Subscribe
    public void onOutageStatusResponse(final OutageStateResponse response, Date acTime) {

        // account and deeplinkDestination are whatever onAccountLoaded last stored, or null if it
        // has not run.
        final DrawerParams drawerParams = DrawerParams.builder()
                .outageStateResponse(response)
                .lastOutageResponseTimestamp(acTime)
                .account(account)
                .deeplinkRoute(deeplinkDestination)
                .build();
        bus.post(new StartNewActivityEvent(
                DrawerActivityQtn.class, null, drawerParams, true, true));
    }

    @Override
    public void onAccountLoaded(Account account,
                                DeeplinkDestination deeplinkDestination) {
        this.account = account;
        this.deeplinkDestination = deeplinkDestination;
    }

    @Override
    public void onAccountError() {
        final AccountErrorDialog alertDialog = new AccountErrorDialog();
        final NotificationEvent notificationEvent = new NotificationEvent(alertDialog);
        bus.post(notificationEvent);
    }

    /**
     * Only the refresh token is known here, so the Token gets a fixed type of Bearer and a fixed
     * expiresIn of 3600; persisting is left to whichever subscriber handles NewPersistTokenEvent.
     */
    private void persistRefreshToken(String REFRESH_TOKEN) {
        final Token token = Token.builder()
                .refreshToken(REFRESH_TOKEN)
                .tokenType("Bearer")
                .expiresIn(3600L)
                .build();

        bus.post(new NewPersistTokenEvent(token));
    }

    @Override
    public void open() {
        super.open();
        eventSubscriber.open();
    }

    /**
     * SplashActivityDelegate implements this view and delays each requested navigation by
     * SPLASH_TIMEOUT.
     */
    interface SplashView extends ActivityPresenter.View2 {
        void navigateToActivity(Class activityClass, boolean requiresDestroy, Serializable extraData);
    }

    public static class SplashPresenterFactory {
        /**
         * Creates a new SplashPresenter with the given parameters.
         */
        public SplashPresenter create(EventBus bus, Context context,
                                      SplashView view, Opco opco, UserProfile serviceContext) {
            return new SplashPresenter(bus, context, view, opco, serviceContext);
        }
    }
}
