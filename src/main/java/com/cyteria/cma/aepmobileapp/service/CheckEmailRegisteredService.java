/*
 * Network service for checking whether an email is registered. CONVERTER reduces the API response
 * to an event that carries only its registered flag. onSuccess posts that event on the bus
 * unchanged.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.registration.CheckEmailRegisteredResponseEvent;
import com.cyteria.cma.aepmobileapp.service.ApiCallback.ResponseConverter;

import org.greenrobot.eventbus.EventBus;

public class CheckEmailRegisteredService extends BaseNetworkService<registration.EmailRegistrationResponse, CheckEmailRegisteredResponseEvent> {

    /**
     * Every other field of the response is dropped during conversion.
     */
    public static ResponseConverter<registration.EmailRegistrationResponse, CheckEmailRegisteredResponseEvent> CONVERTER =
            apiResponse -> toEvent(apiResponse);

    private static CheckEmailRegisteredResponseEvent toEvent(registration.EmailRegistrationResponse apiResponse) {
        return new CheckEmailRegisteredResponseEvent(apiResponse.isRegistered());
    }

    public CheckEmailRegisteredService(EventBus bus, NetworkRequestEvent requestEvent) {
        super(bus, requestEvent);
    }

    /**
     * Adds no error rule of its own, unlike the ticket services in this package.
     */
    @Override
    public void onStart() {
    }

    @Override
    public void onSuccess(CheckEmailRegisteredResponseEvent result) {
        bus.post(result);
    }
}
