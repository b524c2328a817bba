/*
 * Puts the account's balance into the shared pay-bill state as the payment amount, for the variant
 * that reports edit mode as on and the business flag as off.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.myaccount.AccountInfoFacade;
import com.cyteria.cma.aepmobileapp.paybill.AutoPayState;
import com.cyteria.cma.aepmobileapp.preferences.TokenPreferences;
import com.cyteria.cma.aepmobileapp.service.Account;
import com.cyteria.cma.aepmobileapp.service.UserProfile;

import org.greenrobot.eventbus.EventBus;

public class DollarPaymentDetails extends AbstractPayBillByFreeACHPresenter {

    AutoPayState state;

    public DollarPaymentDetails(EventBus bus, UserProfile serviceContext,
                                PayBillByFreeACHPresenterView view, AutoPayState state, TokenPreferences tokenPreferences) {
        super(bus, serviceContext, view, state, tokenPreferences);

    }

    @Override
    public void updateAccount(@NonNull Account account) {

        // A null current balance becomes "0". Otherwise the raw balance text from
        // AccountInfoFacade is used, and it must be plain numeric text, because parseDouble throws
        // on a currency sign or a thousands separator.
        String rawbalance = account.getCurrentBalance() == null ? "0" : getBalanceText(account);
        double balanceDue = Double.parseDouble(rawbalance);
        getState().setPaymentAmount(balanceDue);

    }

    @Override
    public boolean isEditMode() {
        return true;
    }

    @Override
    public boolean isBusiness2() {
        return false;
    }

    @Override
    public String getBalanceText(Account account) {
        AccountInfoFacade facade = new AccountInfoFacade(account);
        return facade.getRawBalance();
    }

    @Override
    public String getDueDateText(Account account) {
        // Returns a bare "$" in place of due-date text.
        return "$";
    }


}
