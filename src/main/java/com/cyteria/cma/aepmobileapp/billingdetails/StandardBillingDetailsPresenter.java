/*
 * Default billing details presenter: it maps the account's balance status to one of three view
 * states and takes the billing message from the summary's status message.
 */
package com.cyteria.cma.aepmobileapp.billingdetails;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.service.Account;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.customerapp.im.R;

import org.greenrobot.eventbus.EventBus;

public class StandardBillingDetailsPresenter extends BillingDetailsPresenter
{
    public StandardBillingDetailsPresenter(EventBus bus, BillingDetailsView view, UserProfile serviceContext)
    {
        super(bus, view, serviceContext);
    }

    @Override
    public void showAccountStatus(@NonNull Account accountInformation)
    {
        // Pending payment, nothing owed and amount due each call a different view method, and any
        // other status leaves the view untouched. Only the amount-due case reads the summary,
        // passing its amount string to the view.
        switch (accountInformation.getBalanceStatus())
        {
            case PENDING_PAYMENT:
                view.showPendingPayment();
                break;
            case NO_MONEY_OWED:
                view.showNoMoneyOwed();
                break;
            case AMOUNT_DUE:
                view.showAmountDue(accountInformation.toAccountSummary().getAmountDue());
                break;
            default:
                break;
        }
    }

    @Override
    public String getBillingMessage(@NonNull Account accountInformation)
    {
        return accountInformation.toAccountSummary().getStatusMessage();
    }

    @Override
    public int getButtonTextResId()
    {
        return R.string.make_a_payment_button_text;
    }
}
