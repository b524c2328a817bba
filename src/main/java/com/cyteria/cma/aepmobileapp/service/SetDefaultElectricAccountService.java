/*
 * Sets the default electric account and posts a SetDefaultElectricAccountResponseEvent when the
 * call succeeds. The converter ignores the reply entirely, so the posted event carries nothing
 * from the server.
 */
package com.cyteria.cma.aepmobileapp.service;

import app.account.SetDefaultAccountApiResponse;
import com.cyteria.cma.aepmobileapp.bus.account.defaultaccount.SetDefaultElectricAccountResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * handles setting the default account.
 */
public class SetDefaultElectricAccountService
        extends BaseNetworkService<SetDefaultAccountApiResponse, SetDefaultElectricAccountResponseEvent> {

    /**
     * Builds an empty response event.
     */
    private static SetDefaultElectricAccountResponseEvent createDefaultResponse(
            final SetDefaultAccountApiResponse response) {
        return new SetDefaultElectricAccountResponseEvent();
    }

    public static final ApiCallback.ResponseConverter<SetDefaultAccountApiResponse, SetDefaultElectricAccountResponseEvent>
            CONVERTER = SetDefaultElectricAccountService::createDefaultResponse;

    public SetDefaultElectricAccountService(EventBus bus, NetworkRequestEvent request) {
        super(bus, request);
    }

    /**
     * Posts the received event as is, with no copy or check; this class adds no error conditions
     * of its own.
     */
    @Override
    public void onSuccess(SetDefaultElectricAccountResponseEvent entity) {
        bus.post(entity);
    }

}
