/*
 * Looks up accounts and posts a FindAccountResponseEvent. The search type, search value and
 * switching flag are fixed at construction and echoed back in the event alongside the converted
 * AccountList, so subscribers can tell which search a result answers. The reply is converted by
 * ElectricAccountResponseConverter.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.bus.account.findaccount.FindByType;
import com.cyteria.cma.aepmobileapp.bus.network.NetworkRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.reportoutage.FindAccountResponseEvent;
import com.cyteria.cma.aepmobileapp.network.account.AccountData;
import com.cyteria.cma.aepmobileapp.network.account.AccountList;
import com.cyteria.cma.aepmobileapp.service.errorrules.FindAccountServiceErrorCondition;
import com.cyteria.cma.aepmobileapp.service.errorrules.TooManyAccountsErrorCondition;

import org.greenrobot.eventbus.EventBus;

/**
 * Find account service.
 */
public class FindAccountService
        extends BaseNetworkService<AccountData, AccountList> {

    private final FindByType findByType;
    private final String findByValue;
    private final boolean isSwitchingAccounts;

    public FindAccountService(EventBus bus, NetworkRequestEvent request,
            FindByType findByType, String findByValue, boolean isSwitchingAccounts) {
        super(bus, request);
        this.findByType = findByType;
        this.findByValue = findByValue;
        this.isSwitchingAccounts = isSwitchingAccounts;
    }

    @Override
    public void onStart() {
        rules.add(new TooManyAccountsErrorCondition(bus));
        rules.add(new FindAccountServiceErrorCondition(bus));
    }

    /**
     * A single converter instance is shared by every use of this class. The converter has no
     * fields, so sharing it carries no state between calls.
     */
    public static final ApiCallback.ResponseConverter<AccountData, AccountList> CONVERTER =
            new ElectricAccountResponseConverter();

    @Override
    public void onSuccess(AccountList response) {
        // None of the echoed values are read from the reply; they are the ones passed to the
        // constructor.
        bus.post(new FindAccountResponseEvent(findByType, findByValue, response, isSwitchingAccounts));
    }

}
