/*
 * Handles three login-help requests from the bus: finding an email by user id, sending a password
 * change email, and recovering a user id by email. Each handler starts a timer unless
 * test-configured, calls LoginHelpApi with channel, client, app version and session id, and
 * enqueues a callback that pairs a dedicated handler with UiUtils.identityConverter for that
 * call's response class. The timer field is shared, so each request passes the timer that was most
 * recently started. None of these calls sends authorization, a security code or an app key.
 */
package com.cyteria.cma.aepmobileapp.service;

import android.os.CountDownTimer;

import androidx.annotation.NonNull;

import app.account.response.EmailApiResponse;
import app.account.response.PasswordChangeEmailApiResponse;
import app.account.response.RequestUserIdByEmailApiResponse;
import com.cyteria.cma.aepmobileapp.bus.loginhelp.EmailRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.loginhelp.PasswordChangeEmailRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.loginhelp.RequestUserIdByEmailEvent;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.network.ErrorResponse;
import com.cyteria.cma.aepmobileapp.network.helpers.CommonApiArgs;
import com.cyteria.cma.aepmobileapp.network.loginhelp.LoginHelpApi;
import com.cyteria.cma.aepmobileapp.service.helpers.RequestFactory;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Converter;

public class LoginHelpService extends ApiService<LoginHelpApi> {

    /**
     * Last started timer; it is read when each callback is created and left unchanged under test
     * configuration.
     */
    CountDownTimer timer;
    /**
     * Supplies the lob code sent with the user id recovery request.
     */
    private BuildConfigWrapper buildConfigWrapper;

    public LoginHelpService(LoginHelpApi apiClient, UserProfile profile, EventBus bus,
                            Converter<ResponseBody, ErrorResponse> errorResponseConverter,
                            CommonApiArgs commonApiArgs, RequestFactory requestFactory) {
        super(apiClient, profile, bus, errorResponseConverter, commonApiArgs, requestFactory);
        buildConfigWrapper = new BuildConfigWrapper();
    }

    private String getSessionId() {
        // Uses the session id from CommonApiArgs when it is non-null, otherwise the service
        // context's.
        return commonApiArgs.cmSessionId() != null ? commonApiArgs.cmSessionId() : serviceContext.getSessionId();
    }

    private void startTimer() {
        if (!isTestConfigured()) {
            timer = getTimer();
            timer.start();
        }
    }

    @Subscribe
    public void onEmailRequestEvent(@NonNull EmailRequestEvent emailRequestEvent) {
        // Must run before the chained expression below reads timer for the callback.
        startTimer();
        // The user id is passed as a direct argument here, while the password change request wraps
        // it in a body.
        api.findEmailByUserId(emailRequestEvent.getUserId(),
                commonApiArgs.cmChannel(),
                commonApiArgs.cmClient(),
                commonApiArgs.cmAppVersion(),
                getSessionId()).enqueue(
                apiCallbackFactory.create(
                        new EmailService(bus, emailRequestEvent),
                        UiUtils.identityConverter(EmailApiResponse.class),
                        errorResponseConverter, bus, timer));
    }

    @Subscribe
    public void onPasswordChangeEmailRequestEvent(@NonNull PasswordChangeEmailRequestEvent passwordChangeEmailRequestEvent) {
        startTimer();
        // The user id travels in a request body object built from the event.
        api.requestPasswordChangeEmail(
                new LoginHelpApi.PasswordChangeEmailApiRequestBody(passwordChangeEmailRequestEvent.getUserId()),
                commonApiArgs.cmChannel(),
                commonApiArgs.cmClient(),
                commonApiArgs.cmAppVersion(),
                getSessionId()).enqueue(
                apiCallbackFactory.create(
                        new PasswordChangeEmailService(bus, passwordChangeEmailRequestEvent),
                        UiUtils.identityConverter(PasswordChangeEmailApiResponse.class),
                        errorResponseConverter, bus, timer));
    }

    @Subscribe
    public void onRequestUserIdByEmailEvent(@NonNull RequestUserIdByEmailEvent requestUserIdByEmailEvent) {
        startTimer();
        // The body pairs the email from the event with the lob code from build config.
        api.requestUserIdByEmail(
                new LoginHelpApi.RequestUserIdByEmailRequestBody(requestUserIdByEmailEvent.getEmail(),
                        buildConfigWrapper.getLobCode()),
                commonApiArgs.cmChannel(),
                commonApiArgs.cmClient(),
                commonApiArgs.cmAppVersion(),
                getSessionId()).enqueue(
                apiCallbackFactory.create(
                        new RecoverUserIdRequest(bus, requestUserIdByEmailEvent),
                        UiUtils.identityConverter(RequestUserIdByEmailApiResponse.class),
                        errorResponseConverter, bus, timer));
    }
}
