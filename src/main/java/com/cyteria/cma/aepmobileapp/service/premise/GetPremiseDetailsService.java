/*
 * Listens on the EventBus for premise details requests and turns each one into an enqueued API
 * call for the current account number. Each request builds a fresh GetPremiseDetailsCallback
 * wrapped by the shared callback factory, together with the converter, the error converter, the
 * bus and the current timer.
 */
package com.cyteria.cma.aepmobileapp.service.premise;

import android.os.CountDownTimer;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.bus.premise.GetPremiseDetailsRequestEvent;
import com.cyteria.cma.aepmobileapp.network.helpers.CommonApiArgs;
import com.cyteria.cma.aepmobileapp.network.premise.GetPremiseDetailsAPI;
import com.cyteria.cma.aepmobileapp.service.ApiService;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.service.helpers.RequestFactory;

import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Converter;

public class GetPremiseDetailsService extends ApiService<GetPremiseDetailsAPI> {

    /**
     * Generated once in the constructor, so every request this instance sends carries the same
     * transaction id.
     */
    public String uuid;
    public CountDownTimer timer;

    public GetPremiseDetailsService(final GetPremiseDetailsAPI api,
                                    final UserProfile userProfile,
                                    final EventBus bus,
                                    final Converter converter,
                                    final CommonApiArgs commonApiArgs,
                                    final RequestFactory requestFactory) {
        super(api, userProfile, bus, converter, commonApiArgs, requestFactory);
        uuid = generateTransactionId();
    }

    @NonNull
    private String generateTransactionId() {
        return UUID.randomUUID().toString();
    }

    /**
     * Under test configuration no timer is created and the field keeps its earlier value, which is
     * null until a timer has been created once.
     */
    private void startTimer() {
        if (!isTestConfigured()) {
            timer = getTimer();
            timer.start();
        }
    }

    /**
     * Called by EventBus for each posted GetPremiseDetailsRequestEvent once this service is
     * registered; the timer starts before the call is enqueued so that the factory receives the
     * newly started timer.
     */
    @Subscribe
    public void onGetPremiseDetailsRequestEvent(GetPremiseDetailsRequestEvent request) {
        startTimer();
        api.getPremiseDetails(
                commonApiArgs.appKey(),
                serviceContext.getHemSettings().getCurrentAccountNumber(),
                commonApiArgs.cmClient(),
                commonApiArgs.cmChannel(),
                commonApiArgs.cmAppVersion(),
                commonApiArgs.cmSessionId(),
                uuid
        ).enqueue(apiCallbackFactory.create(
                new GetPremiseDetailsCallback(bus, request),
                GetPremiseDetailsCallback.CONVERTER,
                errorResponseConverter,
                bus,
                timer));
    }
}
