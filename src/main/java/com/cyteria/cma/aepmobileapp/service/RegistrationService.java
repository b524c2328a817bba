/*
 * Handles three registration events from the bus: checking whether an email is registered,
 * confirming account access, and creating a user. Each handler starts the timer, builds its
 * callback from a per-event handler and that handler's CONVERTER, and then enqueues the matching
 * API call. Every call sends the channel, client, app version, session id and connection headers.
 * Only confirm-access also sends the security code, and none of the three sends an authorization
 * header.
 */
package com.cyteria.cma.aepmobileapp.service;

import android.os.CountDownTimer;

import com.cyteria.cma.aepmobileapp.bus.registration.CheckEmailRegisteredRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.registration.ConfirmAccessRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.registration.CreateUserRequestEvent;
import com.cyteria.cma.aepmobileapp.network.ErrorResponse;
import com.cyteria.cma.aepmobileapp.network.helpers.CommonApiArgs;
import com.cyteria.cma.aepmobileapp.network.registration.RegistrationApi;
import com.cyteria.cma.aepmobileapp.service.helpers.RequestFactory;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import registration.CreateUserBody;

import retrofit2.Converter;

public class RegistrationService extends ApiService<RegistrationApi> {

    /**
     * Set by startTimer and captured by the callback built straight afterwards; under test
     * configuration it keeps its earlier value, initially null.
     */
    CountDownTimer timer;

    public RegistrationService(final RegistrationApi apiServices,
            final UserProfile serviceContext,
            final EventBus bus,
            final Converter<ResponseBody, ErrorResponse> errorResponseConverter,
            final CommonApiArgs commonApiArgs,
            final RequestFactory requestFactory) {
        super(apiServices,
                serviceContext, bus,
                errorResponseConverter, commonApiArgs, requestFactory);
    }

    /**
     * Session id from the shared arguments unless that is null, otherwise the profile's.
     */
    private String getSessionId() {
        return commonApiArgs.cmSessionId() != null
                ? commonApiArgs.cmSessionId()
                : serviceContext.getSessionId();
    }

    /**
     * The callback must be created after this call, or it would receive the previous timer.
     */
    private void startTimer() {
        if(!isTestConfigured()) {

            this.timer = getTimer();
            timer.start();
        }
    }


    @Subscribe
    public void onCheckEmailRegisteredRequestEvent(CheckEmailRegisteredRequestEvent event) {
        startTimer() ;

        // Built before the API call, so it holds the timer that was just started.
        ApiCallback callback = apiCallbackFactory.createCallback(
                    new CheckEmailRegisteredService(bus, event),
                    CheckEmailRegisteredService.CONVERTER,
                    errorResponseConverter,
                    bus,
                timer);
        // Sends the email from the event as given, with no formatting in this class.
        api.checkEmailRegistered(
                        event.getEmail(),
                        commonApiArgs.cmChannel(),
                        commonApiArgs.cmClient(),
                        commonApiArgs.cmAppVersion(),
                        getSessionId(),
                        commonApiArgs.connection()).enqueue(callback);
    }

    @Subscribe
    public void onConfirmAccessRequestEvent(ConfirmAccessRequestEvent event){
        startTimer();

        ApiCallback callback = apiCallbackFactory.createCallback(
                new ConfirmAccessRequest(bus, event),
                ConfirmAccessRequest.CONVERTER,
                errorResponseConverter,
                bus,
                timer);
        api.confirmAccess(
                event.getParams(),
                event.getAccountCode(),
                commonApiArgs.cmChannel(),
                commonApiArgs.cmClient(),
                commonApiArgs.cmAppVersion(),
                getSessionId(),
                commonApiArgs.securityCode(),
                commonApiArgs.connection()).enqueue(callback);
    }

    @Subscribe
    public void onCreateUserRequestEvent(CreateUserRequestEvent event) {
        startTimer();

        ApiCallback callback = apiCallbackFactory.createCallback(
                new CreateUserService(bus, event),
                CreateUserService.CONVERTER,
                errorResponseConverter,
                bus,
                timer);
        // The body is filled only from the event (access key, user id, password and email
        // address), never from the profile.
        CreateUserBody body = CreateUserBody.builder()
                .accessKey(event.getAccessKey())
                .userId(event.getUserID())
                .password(event.getPassword())
                .emailAddress(event.getEmailAddress())
                .build();
        api.createUser(
                body,
                commonApiArgs.cmChannel(),
                commonApiArgs.cmClient(),
                commonApiArgs.cmAppVersion(),
                getSessionId(),
                commonApiArgs.connection()).enqueue(callback);
    }
}
