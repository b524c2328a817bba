/*
 * onSuccess wraps the converted HemApiAccount in a HemAccountLookupResponse and posts it on the
 * EventBus handed to the base HemResponseHandler.
 */
package com.cyteria.cma.aepmobileapp.network.hem;

import com.cyteria.cma.aepmobileapp.bus.hem.AccountLookupRequestEvent;

import org.greenrobot.eventbus.EventBus;

public class AccountLookupHandler extends HemResponseHandler<HEMAccountLookupApiResponse, HemApiAccount> {

    public AccountLookupHandler(EventBus bus, AccountLookupRequestEvent busMessage) {
        super(bus, busMessage);
    }

    @Override
    public void onSuccess(HemApiAccount convertedResponse) {
        bus.post(new HemAccountLookupResponse(convertedResponse));
    }
}
