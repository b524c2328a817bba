/*
 * Prepay variant, chosen by the factory when the user profile reports isDisabled(). It uses the
 * prepay overview layout and the same billing details title as the postpay variant.
 */
package com.cyteria.cma.aepmobileapp.billingdetails.overview;

import androidx.fragment.app.FragmentActivity;

import com.cyteria.cma.aepmobileapp.service.Account;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.customerapp.im.R;

import org.greenrobot.eventbus.EventBus;

public class PrepayOverviewPresenter extends BillingOverviewPresenter {
    public PrepayOverviewPresenter(
            EventBus bus,
            FragmentActivity activity,
            UserProfile serviceContext,
            BillingOverviewView view) {
        super(bus, activity, serviceContext, view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_prepay_details_overview;
    }

    @Override
    protected int getTitleId() {
        return R.string.billing_details;
    }

    @Override
    public void updateView(Account account) {
        view.showPrepayDetails(account);
        view.showPrepayInfoIcon();
    }
}
