/*
 * Presenter for the confirmation screen: it posts a HideNavigationUpEvent, and it starts an
 * account reload by showing a loading indicator and then calling an ApiRequestRouter built on the
 * same bus.
 */
package com.cyteria.cma.aepmobileapp.managebankaccounts;

import com.cyteria.cma.aepmobileapp.bus.HideNavigationUpEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.service.helpers.ApiRequestRouter;
import com.cyteria.customerapp.im.R;

import org.greenrobot.eventbus.EventBus;

public class ManageBankAccountsPresenter {

    private final EventBus bus;
    ApiRequestRouter apiRequestRouter;

    public ManageBankAccountsPresenter(EventBus bus) {
        this.bus = bus;
        this.apiRequestRouter = new ApiRequestRouter(bus);
    }

    public void hideNavigationUp() {
        bus.post(new HideNavigationUpEvent());
    }

    public void loadBankAccounts() {
        bus.post(new ShowLoadingIndicatorEvent(R.string.loading_bank_accounts));
        // The indicator is posted first so it is up while the request runs.
        apiRequestRouter.requestBankAccounts(true);
    }
}
