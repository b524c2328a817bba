/*
 * Sends an alert phone-contact update. On an UpdatePhoneRequestEvent it starts a timer, builds a
 * callback around an UpdatePhoneService result handler and enqueues an AlertPhoneContactApi call
 * that replaces the old number with the new one. The account number comes from the profile's
 * current account, and the session id prefers commonApiArgs over the profile.
 */
package com.cyteria.cma.aepmobileapp.service;

import android.os.CountDownTimer;

import com.cyteria.cma.aepmobileapp.bus.settings.UpdatePhoneRequestEvent;
import com.cyteria.cma.aepmobileapp.network.ErrorResponse;
import com.cyteria.cma.aepmobileapp.network.helpers.CommonApiArgs;
import com.cyteria.cma.aepmobileapp.network.preferences.AlertPhoneContactApi;
import com.cyteria.cma.aepmobileapp.service.helpers.RequestFactory;

import java.util.Arrays;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.phone.update.AlertPhoneContact;
import app.phone.update.UpdateAlertPhoneContactApiRequestBody;
import retrofit2.Converter;

public class AlertPhoneContactsService extends ApiService<AlertPhoneContactApi> {

    /**
     * Sent as the terms-accepted flag of every update body; no path here sends false.
     */
    private static final boolean ACCEPTED_TERMS = true;

    public AlertPhoneContactsService(AlertPhoneContactApi alertPhoneContactApi,
                                     UserProfile serviceContext,
                                     EventBus bus,
                                     Converter<ResponseBody, ErrorResponse> errorResponseConverter,
                                     CommonApiArgs commonApiArgs,
                                     RequestFactory requestFactory) {
        super(alertPhoneContactApi,
            serviceContext,
            bus,
            errorResponseConverter,
            commonApiArgs,
            requestFactory);
    }

    private String getSessionId() {
        return commonApiArgs.cmSessionId() != null ? commonApiArgs.cmSessionId() : serviceContext.getSessionId();
    }

    private void startTimer() {
        if (!isTestConfigured()) {
            timer = getTimer();
            timer.start();
        }
    }

    @Subscribe
    public void onUpdatePhoneRequestEvent(UpdatePhoneRequestEvent updatePhoneRequestEvent) {
        // The timer starts before the callback is created so the callback holds the running timer.
        // In a test configuration the previous timer value is passed instead.
        startTimer();
        ApiCallback apiCallback = apiCallbackFactory.create(
            new UpdatePhoneService(bus, updatePhoneRequestEvent),
            UpdatePhoneService.CONVERTER,
            errorResponseConverter,
            bus,
            timer);

        // The body carries exactly one contact, pairing the new phone with the old one. The
        // security code here takes no account-number argument.
        api.updateAlertPhoneContact(
            serviceContext.getAccount().getNumber(),
            new UpdateAlertPhoneContactApiRequestBody(
                Arrays.asList(new AlertPhoneContact(
                    updatePhoneRequestEvent.getNewPhone(),
                    updatePhoneRequestEvent.getOldPhone())),
                ACCEPTED_TERMS),
            commonApiArgs.cmChannel(),
            commonApiArgs.cmClient(),
            commonApiArgs.cmAppVersion(),
            getSessionId(),
            commonApiArgs.authorization(),
            commonApiArgs.securityCode(),
            commonApiArgs.connection())
        .enqueue(apiCallback);
    }

    CountDownTimer timer;
}
