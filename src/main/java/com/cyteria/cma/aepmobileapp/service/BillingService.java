/*
 * Sends a billing activity request for the account in the service context's HEM settings whenever
 * a BillingActivityRequestEvent is posted, and routes the reply through a BillingHistoryService
 * handler and its converter. A timeout timer is started per request unless the build is
 * test-configured.
 */
package com.cyteria.cma.aepmobileapp.service;

import android.os.CountDownTimer;

import com.cyteria.cma.aepmobileapp.bus.billingdetails.BillingActivityRequestEvent;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.network.billing.BillingApi;
import com.cyteria.cma.aepmobileapp.network.helpers.CommonApiArgs;
import com.cyteria.cma.aepmobileapp.service.helpers.RequestFactory;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Converter;

public class BillingService extends ApiService<BillingApi> {

    BuildConfigWrapper buildConfigWrapper;
    /**
     * Last started timer; it is passed into each callback and is left unchanged under test
     * configuration.
     */
    CountDownTimer timer;

    public BillingService(BillingApi apiClient, UserProfile profile,
                          EventBus bus, Converter errorResponseConverter,
                          CommonApiArgs commonApiArgs, RequestFactory requestFactory) {
        super( apiClient, profile, bus, errorResponseConverter, commonApiArgs, requestFactory);
        this.buildConfigWrapper = new BuildConfigWrapper();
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
    public void onBillingActivityRequestEvent(BillingActivityRequestEvent requestEvent) {
        // Must come before the callback is created, since create() receives the timer field as it
        // stands at that moment.
        startTimer();
        ApiCallback apiCallback = apiCallbackFactory.create(
                new BillingHistoryService(bus, requestEvent),
                BillingHistoryService.CONVERTER,
                errorResponseConverter, bus, timer);

        // This request sends the account id rather than the account number, and no app key or
        // transaction id.
        Call call = api.getBillingActivity(serviceContext.getHemSettings().getAccountId(),
                commonApiArgs.cmChannel(),
                commonApiArgs.cmClient(),
                commonApiArgs.cmAppVersion(),
                getSessionId(),
                commonApiArgs.authorization(),
                commonApiArgs.securityCode(),
                commonApiArgs.connection());

        // Asynchronous; the callback built above receives the response.
        call.enqueue(apiCallback);
    }
}
