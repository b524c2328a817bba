/*
 * Sets the payment amount from the account's amount due, and formats that amount for display.
 * Min/max limits for the formatter depend on which payment account is chosen and on whether the
 * amount is unlimited. It reports edit mode as off and the business flag as on.
 */
package com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.myaccount.AccountInfoFacade;
import com.cyteria.cma.aepmobileapp.paybill.AmountLimits;
import com.cyteria.cma.aepmobileapp.paybill.AutoPayState;
import com.cyteria.cma.aepmobileapp.preferences.TokenPreferences;
import com.cyteria.cma.aepmobileapp.service.Account;
import com.cyteria.cma.aepmobileapp.service.UserProfile;

import com.cyteria.cma.aepmobileapp.paybill.autopay.PaymentAccount;

import org.greenrobot.eventbus.EventBus;

public class FreeACHPaymentDetails extends AbstractPayBillByFreeACHPresenter {
    private UserProfile serviceContext;

    public FreeACHPaymentDetails(EventBus bus, UserProfile serviceContext,
                                 PayBillByFreeACHPresenterView view, AutoPayState state, TokenPreferences tokenPreferences) {
        super(bus, serviceContext, view, state, tokenPreferences);
        this.serviceContext = serviceContext;
    }

    @NonNull
    private AmountLimits createCurrencyFormatter() {
        PaymentAccount paymentAccount;
        if (state.getSelectedPaymentAccount() != null) {
            paymentAccount = state.getSelectedPaymentAccount();
        } else {
            paymentAccount = state.getDefaultSelection().getPaymentAccount();
        }

        if (!state.isAmountUnlimited()) {
            if (paymentAccount == null) {
                return new AmountLimits(1F, 1000f);
            } else {
                if (paymentAccount.isBusinessAccount()) {
                    return new AmountLimits(1F, 15000f);
                } else {
                    return new AmountLimits(1F, 1000f);
                }
            }
        } else {
            return new AmountLimits();
        }
    }

    @Override
    public void updateAccount(@NonNull Account account) {
        // Uses the amount due, not the current balance, unlike the dollar variant.
        double paymentAmount = account.getAmountDue();
        getState().setPaymentAmount(paymentAmount);
    }

    @Override
    public boolean isEditMode() {
        return false;
    }

    @Override
    public boolean isBusiness2() {
        return true;
    }

    @Override
    public String getBalanceText(Account account) {
        AccountInfoFacade facade = new AccountInfoFacade(account);
        return facade.getFormattedAmount();
    }

    @Override
    public String getDueDateText(@NonNull Account account) {
        double paymentAmount = account.getAmountDue();
        String balanceDue = String.valueOf(paymentAmount);
        paymentCurrencyFormatter = createCurrencyFormatter();
        return paymentCurrencyFormatter.format(balanceDue);
    }
}
