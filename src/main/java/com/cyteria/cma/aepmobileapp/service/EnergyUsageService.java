/*
 * Requests energy usage for the account id in the HEM settings each time a GetEnergyUsageEvent is
 * posted. The reply goes through a GetEnergyUsageService handler and its converter, and a timer is
 * started first unless the build is test-configured.
 */
package com.cyteria.cma.aepmobileapp.service;

import android.os.CountDownTimer;

import com.cyteria.cma.aepmobileapp.bus.energy.GetEnergyUsageEvent;
import com.cyteria.cma.aepmobileapp.network.ErrorResponse;
import com.cyteria.cma.aepmobileapp.network.energy.EnergyUsageApi;
import com.cyteria.cma.aepmobileapp.network.helpers.CommonApiArgs;
import com.cyteria.cma.aepmobileapp.service.helpers.RequestFactory;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Converter;

public class EnergyUsageService extends ApiService<EnergyUsageApi> {

    /**
     * Last started timer, passed into each callback; it is not replaced under test configuration.
     */
    CountDownTimer timer;

    public EnergyUsageService(EnergyUsageApi apiClient, UserProfile profile,
                              EventBus bus, Converter<ResponseBody, ErrorResponse> errorResponseConverter,
                              CommonApiArgs commonApiArgs, RequestFactory requestFactory) {
        super(apiClient, profile, bus, errorResponseConverter, commonApiArgs, requestFactory);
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
    public void onGetEnergyUsageEvent(GetEnergyUsageEvent requestEvent) {
        // Runs before the callback is created so that the callback gets this request's timer.
        startTimer();
        ApiCallback call = apiCallbackFactory.create(
                new GetEnergyUsageService(bus, requestEvent),
                GetEnergyUsageService.CONVERTER,
                errorResponseConverter, bus, timer);

        // Unlike the billing call, this one passes no connection argument.
        Call rawEnergyCall = api.getEnergyUsage(serviceContext.getHemSettings().getAccountId(),
                commonApiArgs.cmChannel(),
                commonApiArgs.cmClient(),
                commonApiArgs.cmAppVersion(),
                getSessionId(),
                commonApiArgs.authorization(),
                commonApiArgs.securityCode());

        // The callback variable is named call; the Retrofit call is rawEnergyCall.
        rawEnergyCall.enqueue(call);
    }
}
