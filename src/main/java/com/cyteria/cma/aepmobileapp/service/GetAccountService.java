/*
 * Fetches one account's details and posts a GetAccountResponseEvent. When the request marks an
 * account switch, a ClearFiServDetailsEvent is posted first.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.bus.account.ClearFiServDetailsEvent;
import com.cyteria.cma.aepmobileapp.bus.account.GetAccountEvent;
import com.cyteria.cma.aepmobileapp.bus.account.GetAccountResponseEvent;
import com.cyteria.cma.aepmobileapp.network.account.AccountResponse;
import com.cyteria.cma.aepmobileapp.service.errorrules.GetAccountErrorCondition;

import org.greenrobot.eventbus.EventBus;

/**
 * Gets account details and posts the response event.
 */
public class GetAccountService
        extends SecurityCodeAwareService<AccountResponse, Account> {

    public GetAccountService(EventBus bus, GetAccountEvent request) {
        super(bus, request);
    }

    /**
     * The cast holds because the constructor accepts only a GetAccountEvent and passes it to the
     * base class as the request.
     */
    private boolean isSwitchingAccounts2() {
        return ((GetAccountEvent) getNetworkRequestEvent()).isSwitchingAccounts();
    }

    @Override
    public void onStart() {
        rules.add(new GetAccountErrorCondition(bus));
    }

    @Override
    public void handleSuccess(Account getAccountResponse) {

        // The clear event is posted before the response event, so on the bus it always comes ahead
        // of the response for the same switch.
        if (isSwitchingAccounts2()) {
            bus.post(new ClearFiServDetailsEvent());
        }
        GetAccountResponseEvent responseEvent = new GetAccountResponseEvent(getAccountResponse);
        responseEvent.isSwitchingAccounts = isSwitchingAccounts2();
        bus.post(responseEvent);
    }
}
