/*
 * Account summary presenter variant that supplies its own title and subtitle resources and shows
 * no header text. Binding an account only sets the view's accessibility label from the account
 * description.
 */
package com.cyteria.cma.aepmobileapp.myaccount;

import android.content.Context;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.service.Account;
import com.cyteria.customerapp.im.R;

import drawerstate.DrawerState;

import org.greenrobot.eventbus.EventBus;

public class BillingHistoryPresenter extends AccountSummaryPresenter {
    public BillingHistoryPresenter(Context context, AccountSummaryView view,
            DrawerState drawerState, EventBus eventBus) {
        super(context, view, drawerState, eventBus);
    }

    @Override
    public int getTitleResId() {
        return R.string.view_your_billing_history;
    }

    @Override
    public int getSubtitleResId() {
        return R.string.supplier_faqs;
    }

    @Override
    public String getHeaderText(Account account) {
        // Returns the same empty header for every account, so the account argument is never read
        // here.
        return "";
    }

    @Override
    public void bindAccount(@NonNull Account account) {
        view.setAccessibilityLabel(account.getDescription());
    }
}
