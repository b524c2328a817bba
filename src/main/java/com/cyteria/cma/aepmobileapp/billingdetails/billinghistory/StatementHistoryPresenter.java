/*
 * Variant of HistoryPresenter picked when UserProfile.isDisabled() is true. It supplies the
 * statement layout and title and sends items to showStatementHistory, whose rows omit amounts.
 */
package com.cyteria.cma.aepmobileapp.billingdetails.billinghistory;

import com.cyteria.customerapp.im.R;

import billinghistory.BillingHistoryItem;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class StatementHistoryPresenter extends HistoryPresenter {

    public StatementHistoryPresenter(EventBus bus, HistoryView view) {
        super(bus, view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_statement_history;
    }

    @Override
    protected int getTitleResId() {
        return R.string.statement_history;
    }

    @Override
    public void loadHistory(List<BillingHistoryItem> historyItems) {
        view.showStatementHistory(historyItems);
    }
}
