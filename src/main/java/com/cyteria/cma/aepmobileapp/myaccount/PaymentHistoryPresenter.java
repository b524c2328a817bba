/*
 * Account summary presenter variant for payment activity. It supplies its title and subtitle
 * resources and builds its header from the account summary's payment-activity header. Binding an
 * account only hides the loading indicator.
 */
package com.cyteria.cma.aepmobileapp.myaccount;

import android.content.Context;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.service.Account;
import com.cyteria.customerapp.im.R;

import drawerstate.DrawerState;

import org.greenrobot.eventbus.EventBus;

public class PaymentHistoryPresenter extends AccountSummaryPresenter {
    public PaymentHistoryPresenter(Context context, AccountSummaryView view,
            DrawerState drawerState, EventBus eventBus) {
        super(context, view, drawerState, eventBus);
    }

    @Override
    public int getTitleResId() {
        return R.string.payment_activity_and_history;
    }

    @Override
    public int getSubtitleResId() {
        return R.string.make_a_payment_button_text;
    }

    @Override
    public String getHeaderText(@NonNull Account account) {
        return account.toAccountSummary().getPaymentActivityHeader();
    }

    @Override
    public void bindAccount(Account account) {
        // The account is not read here; binding only ends the loading state.
        view.hideLoadingIndicator();
    }

}
