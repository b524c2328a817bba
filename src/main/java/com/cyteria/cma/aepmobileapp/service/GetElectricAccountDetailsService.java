/*
 * Fetches details for an electric account and posts the converted Account wrapped in a
 * GetElectricAccountDetailsResponseEvent; it registers no error conditions of its own.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.bus.account.GetElectricAccountDetailsEvent;
import com.cyteria.cma.aepmobileapp.bus.account.GetElectricAccountDetailsResponseEvent;
import com.cyteria.cma.aepmobileapp.network.account.AccountResponse;

import org.greenrobot.eventbus.EventBus;

/**
 * Handles retrieving details for an account.
 */
public class GetElectricAccountDetailsService
        extends SecurityCodeAwareService<AccountResponse, Account> {

    public GetElectricAccountDetailsService(EventBus bus, GetElectricAccountDetailsEvent request) {
        super(bus, request);
    }

    @Override
    public void onStart() {
        //nothing
    }

    @Override
    public void handleSuccess(Account entity) {
        // The Account arrives already in its converted form and is wrapped without any change or
        // check.
        bus.post(new GetElectricAccountDetailsResponseEvent(entity));
    }
}
