/*
 * Turns bank account screen actions into EventBus events: each method posts a navigation or
 * toolbar event, and only the title lookup returns a value.
 */
package com.cyteria.cma.aepmobileapp.managebankaccounts;

import com.cyteria.cma.aepmobileapp.bus.ShowNavigationUpEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.DisplayNewFragmentEvent;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.addbankaccount.AddBankAccountFragment;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.addbankaccount.AddBankAccountParameters;
import com.cyteria.cma.aepmobileapp.presenter.BasePresenter;
import com.cyteria.customerapp.im.R;

import org.greenrobot.eventbus.EventBus;

import backstack.ClearBackStackEvent;
import com.cyteria.cma.aepmobileapp.paybill.autopay.PaymentAccount;

class ManageBankAccountsPresenter2 extends BasePresenter {

    public ManageBankAccountsPresenter2(EventBus bus) {
        super(bus);
    }

    public int getTitleResId() {
        return R.string.manage_bank_accounts;
    }


    public void openAddBankAccount() {
        // Opens AddBankAccountFragment with all three parameter flags false.
        AddBankAccountParameters parameters = new AddBankAccountParameters(false, false, false);
        bus.post(new DisplayNewFragmentEvent(AddBankAccountFragment.class, parameters));
    }

    public void openAccountDetails(PaymentAccount paymentAccount) {
        EditAccountParams editAccountParams = new EditAccountParams(paymentAccount);
        // The details screen is requested first, then the back stack clear is posted through
        // postEvent rather than bus.post.
        bus.post(new DisplayNewFragmentEvent(EditAccountFragment.class, editAccountParams));
        postEvent(new ClearBackStackEvent());
    }

    public void showNavigationUp() {
        bus.post(new ShowNavigationUpEvent());
    }

    static class PresenterFactory {
        /**
         * Returns a new presenter on each call, using the given bus.
         */
        ManageBankAccountsPresenter2 create(EventBus bus) {
            return new ManageBankAccountsPresenter2(bus);
        }

    }
}
