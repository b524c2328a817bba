/*
 * Handles login, logout and access-token renewal requests that arrive as bus events, and turns
 * each into a call on the authentication API. Each call reads its headers from commonApiArgs and
 * the session id from getSessionId(), starts the shared timer field, and enqueues a callback that
 * is handed that timer. Renewal sends the refresh token held in serviceContext. A failed request
 * gets one renewal through renewToken, which marks it retried. A request that was already retried
 * produces a session-expired notification instead. Outcomes and follow-up actions go back onto the
 * bus as events.
 */
package com.cyteria.cma.aepmobileapp.login.service;

import android.os.CountDownTimer;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.analytics.CrashlyticsWrapper;
import com.cyteria.cma.aepmobileapp.bus.login.LoginRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.login.LogoutMessaging;
import com.cyteria.cma.aepmobileapp.bus.login.LogoutNavigation;
import com.cyteria.cma.aepmobileapp.bus.login.LogoutRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.logout.ClearDataOnLogoutEvent;
import com.cyteria.cma.aepmobileapp.bus.logout.LogoutEvent;
import com.cyteria.cma.aepmobileapp.bus.logout.NavigateToLoginEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.bus.security.RenewAccessTokenRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.security.RenewAccessTokenWithRetryRequestEvent;
import com.cyteria.cma.aepmobileapp.network.ErrorResponse;
import com.cyteria.cma.aepmobileapp.network.authentication.AccessTokenResponse;
import com.cyteria.cma.aepmobileapp.network.authentication.AuthenticationApi;
import com.cyteria.cma.aepmobileapp.network.authentication.LoginResponse;
import com.cyteria.cma.aepmobileapp.network.helpers.CommonApiArgs;
import com.cyteria.cma.aepmobileapp.service.ApiCallback;
import com.cyteria.cma.aepmobileapp.service.ApiCallback.ResponseConverter;
import com.cyteria.cma.aepmobileapp.service.ApiService;
import com.cyteria.cma.aepmobileapp.service.BaseNetworkService;
import com.cyteria.cma.aepmobileapp.service.LoginService;
import com.cyteria.cma.aepmobileapp.service.NetworkRequestService;
import com.cyteria.cma.aepmobileapp.service.RenewAccessTokenResponse;
import com.cyteria.cma.aepmobileapp.service.RenewAccessTokenService;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.service.helpers.RequestFactory;
import com.cyteria.cma.aepmobileapp.utils.BasicAuthHeaderBuilder;

import app.dialogs.SessionExpiredDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Converter;

import okhttp3.ResponseBody;

public class AuthenticationService extends ApiService<AuthenticationApi> {

    /**
     * Identity converter that passes the login response to the callback unchanged.
     */
    public static final ResponseConverter<LoginResponse, LoginResponse> NULL_TRANSFORM =
            new ResponseConverter<LoginResponse, LoginResponse>() {
                @Override
                public LoginResponse convert(LoginResponse response) {
                    return response;
                }
            };
    /**
     * Identity converter for logout results, which returns the object as received.
     */
    public static final ResponseConverter<Object, Object> LOGOUT_NULL_TRANSFORM =
            new ResponseConverter<Object, Object>() {
                @Override
                public Object convert(Object obj) {
                    return obj;
                }
            };
    public static final String LOGOUT_REQUEST_TAG = "Logout Request Auth Token Size: ";

    /**
     * Builds the basic Authorization header from the username and password supplied at login.
     */
    BasicAuthHeaderBuilder authorizationProducer = new BasicAuthHeaderBuilder();
    CrashlyticsWrapper crashlyticsWrapper = new CrashlyticsWrapper();
    /**
     * Maps the token API's AccessTokenResponse to the RenewAccessTokenResponse used by renewal
     * callbacks, keeping only the token.
     */
    public static final ResponseConverter<AccessTokenResponse, RenewAccessTokenResponse> CONVERTER =
        new ApiCallback.ResponseConverter<AccessTokenResponse, RenewAccessTokenResponse>() {
            @Override
            public RenewAccessTokenResponse convert(@NonNull AccessTokenResponse serviceResponse) {

                RenewAccessTokenResponse response =
                        new RenewAccessTokenResponse(serviceResponse.getToken());

                return response;
            }
        };
    /**
     * Holds the timer most recently started. Every enqueue passes the current value to its
     * callback, so startTimer must run before that callback is created.
     */
    CountDownTimer timer;
    /**
     * Logged to Crashlytics whenever a logout finds hasInvalidSession() true, whether the
     * authorization or the session id is the missing value.
     */
    Throwable AUTHORIZATON_IS_NULL = new Throwable("logout authorization is null");

    public AuthenticationService(AuthenticationApi api,
                                 UserProfile userProfile,
                                 EventBus bus,
                                 Converter<ResponseBody, ErrorResponse> converter,
                                 CommonApiArgs commonApiArgs,
                                 RequestFactory requestFactory) {
        super(api, userProfile, bus, converter, commonApiArgs, requestFactory);
    }

    /**
     * Prefers the session id from commonApiArgs and falls back to serviceContext only when that
     * value is null. An empty string from commonApiArgs is returned as is and is not replaced.
     */
    private String getSessionId() {
        String sessionId = null;

        if (commonApiArgs.cmSessionId() != null) {
            sessionId = commonApiArgs.cmSessionId();
        } else {
            sessionId = serviceContext.getSessionId();
        }

        return sessionId;
    }

    /**
     * True when the authorization is null or "", or the resolved session id is null or empty. For
     * example, authorization "" with a valid session id still counts as invalid.
     */
    private boolean hasInvalidSession() {
        String sessionId = getSessionId();
        return commonApiArgs.authorization() == null
                || commonApiArgs.authorization().equals("")
                || sessionId == null
                || sessionId.isEmpty();
    }

    /**
     * Precondition: canRenewToken() holds, because getAuthentication() is dereferenced here. The
     * timer starts first so the callback built below receives it. The callback wraps
     * originalRequestService, so the renewed token goes back to whichever service asked for it.
     */
    private void invokeNetworkCall(BaseNetworkService originalRequestService) {
        startTimer();
        AuthenticationApi.NewAccessTokenRequestBody body = new AuthenticationApi.
            NewAccessTokenRequestBody(serviceContext.getAuthentication().getRefreshToken(), "refresh_token");

        api.newAccessToken(body, commonApiArgs.cmChannel(), commonApiArgs.cmClient(),
            commonApiArgs.cmAppVersion(), getSessionId(), commonApiArgs.connection()).
                enqueue(apiCallbackFactory.create(originalRequestService, CONVERTER,
                    errorResponseConverter, bus, timer));
    }

    /** Renewal needs the held authentication and its refresh token. */
    private boolean canRenewToken() {
        return serviceContext.getAuthentication() != null
            && serviceContext.getAuthentication().getRefreshToken() != null;
    }

    /**
     * With no auth tokens or no refresh token, renewal is impossible, so the user is logged
     * out with no message. The request is marked retried before renewing. A second failure then
     * reaches the session-expired path in onRenewAccessTokenWithRetryRequestEvent instead of
     * renewing again.
     */
    private void renewToken(NetworkRequestEvent originalRequestEvent) {
        if (!canRenewToken()) {
            bus.post(new LogoutEvent(LogoutMessaging.NO_MESSAGE,
                LogoutNavigation.DO_NOTHING));
        } else {
            originalRequestEvent.setRetried(true);
            invokeNetworkCall(new NetworkRequestService(bus,
                originalRequestEvent));
        }
    }

    /**
     * In test configuration no timer is created. The field then keeps its previous value, which is
     * null if no timer was ever started.
     */
    private void startTimer() {
        if (!isTestConfigured()) {
            this.timer = getTimer();
            this.timer.start();
        }
    }

    /**
     * Sends a basic-auth header built from the event's credentials together with the common
     * headers. LoginService wraps the event, and LoginService.CONVERTER shapes the response.
     */
    @Subscribe
    public void onLoginRequestEvent(@NonNull LoginRequestEvent loginRequestEvent) {

        startTimer();

        api.login(commonApiArgs.cmChannel(), commonApiArgs.cmClient(),
                commonApiArgs.cmAppVersion(), getSessionId(),
                authorizationProducer.buildBasicAuthHeader(loginRequestEvent.getUsername(),
                        loginRequestEvent.getPassword()), commonApiArgs.connection())
                .enqueue(apiCallbackFactory.create(new LoginService(bus, loginRequestEvent),
                        LoginService.CONVERTER,
                        errorResponseConverter, bus, timer));
    }

    @Subscribe
    public void onLogoutRequestEvent(LogoutRequestEvent logoutRequestEvent) {
        String sessionId = getSessionId();

        // With credentials missing there is no server call. The error is logged and the user is
        // sent to login.
        if (hasInvalidSession()) {
            crashlyticsWrapper.logException(AUTHORIZATON_IS_NULL);
            bus.post(new NavigateToLoginEvent(LogoutMessaging.NO_MESSAGE,
                    LogoutNavigation.DO_NOTHING));
        } else {
            // The logout callback only cancels this timer, and the response body is otherwise
            // ignored.
            startTimer();

            api.logout(commonApiArgs.cmChannel(), commonApiArgs.cmClient(),
                    commonApiArgs.cmAppVersion(), sessionId,
                    commonApiArgs.authorization(), commonApiArgs.connection())
                    .enqueue(new TimerCancelCallback(timer));
        }

        // Posted on both branches without waiting for the enqueued call, so local data is cleared
        // even when no server logout was made.
        bus.post(new ClearDataOnLogoutEvent());
    }

    /**
     * Unlike renewToken, this path sets no retried flag.
     */
    @Subscribe
    public void onRenewAccessTokenRequestEvent(RenewAccessTokenRequestEvent event) {
        if (!canRenewToken()) {
            bus.post(new LogoutEvent(LogoutMessaging.NO_MESSAGE,
                LogoutNavigation.DO_NOTHING));
        } else {
            // The RenewAccessTokenService wraps the event and receives the renewal result.
            invokeNetworkCall(new RenewAccessTokenService(bus, event));
        }
    }

    /**
     * The first failure of a request renews the token and marks the request retried. A request
     * already retried ends in a session-expired dialog instead, which stops renewal loops.
     */
    @Subscribe
    public void onRenewAccessTokenWithRetryRequestEvent(@NonNull RenewAccessTokenWithRetryRequestEvent
                                                                            event) {
        NetworkRequestEvent nreOriginalRequest = event.getPreviouslyFailedRequestEvent();

        if (nreOriginalRequest.isRetried()) {
            // Two different SessionExpiredDialog classes are in use: app.dialogs when fingerprint
            // authentication is enrolled, and app.errors otherwise.
            if (serviceContext.isFingerprintAuthenticationEnrolled()) {
                bus.post(new NotificationEvent(new SessionExpiredDialog()));
            } else {
                bus.post(new NotificationEvent(new app.errors.SessionExpiredDialog()));
            }
        } else {
            renewToken(nreOriginalRequest);
        }
    }
}
