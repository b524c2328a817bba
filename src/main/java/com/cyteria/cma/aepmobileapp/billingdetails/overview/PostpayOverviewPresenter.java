/*
 * Postpay variant of the billing overview presenter. It supplies the billing details overview
 * layout and the billing details title. On each update it passes the account only to the view's
 * postpay details, without the info icon.
 */
package com.cyteria.cma.aepmobileapp.billingdetails.overview;

import androidx.fragment.app.FragmentActivity;

import com.cyteria.cma.aepmobileapp.service.Account;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.customerapp.im.R;

import org.greenrobot.eventbus.EventBus;

public class PostpayOverviewPresenter extends
        BillingOverviewPresenter {

    public PostpayOverviewPresenter(
            EventBus bus,
            FragmentActivity activity,
            UserProfile serviceContext,
            BillingOverviewView view) {
        super(bus, activity, serviceContext, view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_billing_details_overview;
    }

    @Override
    protected int getTitleId() {
        return R.string.billing_details;
    }

    @Override
    public void updateView(Account account) {
        view.showPostpayDetails(account);
    }
}
