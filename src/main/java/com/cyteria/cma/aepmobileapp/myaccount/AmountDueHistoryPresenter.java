/*
 * Account summary presenter variant whose overrides supply a title resource, a subtitle resource
 * and a header built from the account summary's billing-details header. When an account is bound,
 * it maps the account's balance status onto one of three view calls. The base presenter receives
 * the context, view, drawer state and event bus, and these overrides only plug into it.
 */
package com.cyteria.cma.aepmobileapp.myaccount;

import android.content.Context;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.service.Account;
import com.cyteria.customerapp.im.R;

import drawerstate.DrawerState;

import org.greenrobot.eventbus.EventBus;

public class AmountDueHistoryPresenter extends AccountSummaryPresenter {
    public AmountDueHistoryPresenter(Context context, AccountSummaryView view, DrawerState drawerState,
            EventBus eventBus) {
        super(context, view, drawerState, eventBus);
    }

    @Override
    public int getTitleResId() {
        return R.string.billing_details_history;
    }

    @Override
    public int getSubtitleResId() {
        return R.string.make_a_payment_button_text;
    }

    @Override
    public String getHeaderText(@NonNull Account account) {
        return account.toAccountSummary().getBillingDetailsHeader();
    }

    @Override
    public void bindAccount(@NonNull Account account) {
        // Only the three listed statuses change the view; any other status leaves the view as it
        // was.
        switch (account.getBalanceStatus()) {
            case AMOUNT_DUE:
                // The formatted amount due is passed as is into the view's error-message display.
                String amountDue = account.toAccountSummary().getAmountDue();
                view.showErrorMessage(amountDue);
                break;
            case PENDING_PAYMENT:
                view.showEmptyState();
                break;
            case NO_MONEY_OWED:
                view.showGenericError();
                break;
            default:
                break;
        }
    }
}
