/*
 * Presenter variant that the factory picks when the user profile reports disabled; it always sends
 * the view to the payment screen and uses the account summary's alternate message instead of a
 * balance status.
 */
package com.cyteria.cma.aepmobileapp.billingdetails;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.service.Account;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.customerapp.im.R;

import org.greenrobot.eventbus.EventBus;

public class AlternateBillingDetailsPresenter extends BillingDetailsPresenter {
    public AlternateBillingDetailsPresenter(EventBus bus, BillingDetailsView view, UserProfile serviceContext)
    {
        super(bus, view, serviceContext);
    }

    @Override
    public void showAccountStatus(Account accountInformation)
    {
        // The balance status is ignored here, so every account lands on the payment screen.
        view.showPaymentScreen();
    }

    @Override
    public String getBillingMessage(@NonNull Account accountInformation)
    {
        return accountInformation.toAccountSummary().getAlternateMessage();
    }

    @Override
    public int getButtonTextResId()
    {
        return R.string.make_a_payment_button_text;
    }
}
