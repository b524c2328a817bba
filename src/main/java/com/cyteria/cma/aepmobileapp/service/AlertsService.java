/*
 * Handles alert preference reads and updates from the bus. Each one starts a timer, wraps a result
 * handler in a callback and enqueues an AlertsApi call. Reads may target an account named by the
 * event, while updates always target the account in the stored HEM settings. Both prefer the
 * commonApiArgs session id over the profile's.
 */
package com.cyteria.cma.aepmobileapp.service;

import android.os.CountDownTimer;

import com.cyteria.cma.aepmobileapp.bus.alerts.GetAlertsEvent;
import com.cyteria.cma.aepmobileapp.bus.alerts.UpdateAlertsRequestEvent;
import com.cyteria.cma.aepmobileapp.network.alerts.AlertsApi;
import com.cyteria.cma.aepmobileapp.network.ErrorResponse;
import com.cyteria.cma.aepmobileapp.network.helpers.CommonApiArgs;
import com.cyteria.cma.aepmobileapp.service.helpers.RequestFactory;

import java.util.Arrays;
import java.util.List;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import alerts2.UpdateAlert;
import alerts2.UpdateAlertsRequestBody;
import alerts2.UpdateSubscription;
import retrofit2.Converter;

public class AlertsService extends ApiService<AlertsApi> {
    public AlertsService(
            AlertsApi alertsApi,
            UserProfile serviceContext,
            EventBus bus,
            Converter<ResponseBody, ErrorResponse> errorResponseConverter,
            CommonApiArgs commonApiArgs,
            RequestFactory requestFactory) {
        super(alertsApi, serviceContext, bus, errorResponseConverter, commonApiArgs,
                requestFactory);
    }

    private String getSessionId() {
        return commonApiArgs.cmSessionId() != null ? commonApiArgs.cmSessionId() : serviceContext.getSessionId();
    }

    /**
     * When a test configuration is detected no timer is created, and timer keeps its earlier
     * value, which the next callback then receives.
     */
    private void startTimer() {
        if (!isTestConfigured()) {
            timer = getTimer();
            timer.start();
        }
    }

    @Subscribe
    public void onGetAlertsEvent(GetAlertsEvent getAlertsEvent) {
        startTimer();

        ApiCallback apiCallback = apiCallbackFactory.create(
                new GetAlertsHandler(bus, getAlertsEvent),
                GetAlertsHandler.CONVERTER,
                errorResponseConverter,
                bus,
                timer);

        // Uses the event's account number when it is non-null, otherwise the one from HEM
        // settings. The security code is derived from whichever was chosen, so the path and the
        // code always refer to the same account.
        String accountNumber = getAlertsEvent.getAccountNumber() != null ? getAlertsEvent.getAccountNumber() : serviceContext.getHemSettings().getAccountNumber();

        api.getAlerts(
                accountNumber,
                commonApiArgs.cmChannel(),
                commonApiArgs.cmClient(),
                commonApiArgs.cmAppVersion(),
                getSessionId(),
                commonApiArgs.authorization(),
                commonApiArgs.securityCode(accountNumber),
                commonApiArgs.connection())
               .enqueue(apiCallback);
    }

    @Subscribe
    public void onUpdateAlertsRequestEvent(UpdateAlertsRequestEvent updateAlertsRequestEvent) {
        startTimer();
        ApiCallback apiCallback = apiCallbackFactory.create(
            new UpdateAlertsService(bus, updateAlertsRequestEvent),
            UpdateAlertsService.CONVERTER,
            errorResponseConverter,
            bus,
            timer);

        // The request holds one alert with one subscription. The action is "subscribe" or
        // "unsubscribe" depending on isSubscribing(), the contact is sent as its toString() value
        // and the alert type is the enum constant's name. Arrays.asList gives fixed-size lists.
        String subscriptionAction = updateAlertsRequestEvent.isSubscribing() ? "subscribe" : "unsubscribe";
        UpdateSubscription updateSubscription = new UpdateSubscription(
            subscriptionAction,
            updateAlertsRequestEvent.getContact().toString());
        List<UpdateSubscription> subscriptions = Arrays.asList(updateSubscription);
        UpdateAlert updateAlert = new UpdateAlert(updateAlertsRequestEvent.getPreferenceType().name(), subscriptions);
        List<UpdateAlert> alerts = Arrays.asList(updateAlert);

        // The second argument is passed as true on every update.
        UpdateAlertsRequestBody updateAlertsRequestBody = new UpdateAlertsRequestBody(
                alerts,
                true);

        // Unlike reads, the account always comes from HEM settings, and the security code takes no
        // account-number argument.
        api.updateAlerts(
                serviceContext.getHemSettings().getAccountNumber(),
                updateAlertsRequestBody,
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
