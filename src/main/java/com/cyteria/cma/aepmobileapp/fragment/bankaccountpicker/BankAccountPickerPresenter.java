/*
 * Turns the picker's add-account tap into a DisplayNewFragmentEvent on the bus the presenter was
 * built with; whoever handles that event shows AddBankAccountFragment.
 */
package com.cyteria.cma.aepmobileapp.fragment.bankaccountpicker;

import com.cyteria.cma.aepmobileapp.bus.navigation.DisplayNewFragmentEvent;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.addbankaccount.AddBankAccountFragment;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.addbankaccount.AddBankAccountParameters;
import com.cyteria.cma.aepmobileapp.presenter.BasePresenter;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts the navigation of the bank account picker sheet and holds no account state.
 */
class BankAccountPickerPresenter extends BasePresenter {

    public BankAccountPickerPresenter(EventBus bus) {
        super(bus);
    }

    /**
     * Opens the add bank account screen; from an edit picker the new account is added as an edit
     * of the payment account.
     */
    public void onAddBankAccountClicked(boolean isEditMode) {
        // The first two parameters are always false from this picker; only the third follows
        // isEditMode.
        AddBankAccountParameters parameters = new AddBankAccountParameters(false, false, isEditMode);
        bus.post(new DisplayNewFragmentEvent(AddBankAccountFragment.class, parameters));
    }

    /**
     * Returns a new presenter on each call. BankAccountPickerDelegate calls it once per setupView.
     */
    static class PresenterFactory {
        /**
         * Each call builds an independent presenter around the given bus, and nothing is cached
         * between calls.
         */
        BankAccountPickerPresenter create(EventBus bus) {
            return new BankAccountPickerPresenter(bus);
        }
    }
}
