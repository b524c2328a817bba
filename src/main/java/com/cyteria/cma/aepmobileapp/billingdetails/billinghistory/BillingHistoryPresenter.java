/*
 * Variant of HistoryPresenter that HistoryPresenterFactory picks when the UserProfile is not
 * disabled. It supplies the billing layout and title and sends items to showBillingHistory, whose
 * adapter shows amounts.
 */
package com.cyteria.cma.aepmobileapp.billingdetails.billinghistory;

import com.cyteria.customerapp.im.R;

import billinghistory.BillingHistoryItem;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BillingHistoryPresenter extends HistoryPresenter {

    public BillingHistoryPresenter(EventBus bus, HistoryView view) {
        super(bus, view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_billing_history;
    }

    /**
     * Loads history items to associated view.
     *
     * @param historyItems history items.
     */
    @Override
    public void loadHistory(List<BillingHistoryItem> historyItems) {
        // The fragment responds by building a BillingHistoryAdapter with the
        // view_billing_history_item row layout.
        view.showBillingHistory(historyItems);
    }

    @Override
    protected int getTitleResId() {
        return  R.string.billing_history;
    }
}
