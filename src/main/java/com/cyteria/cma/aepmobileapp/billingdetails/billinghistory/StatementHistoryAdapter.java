/*
 * Binds each BillingHistoryItem to a row by filling its date and item type and setting its
 * background by position; unlike the billing adapter, rows show no amount. A click posts a
 * loading-indicator event and then a ViewBillRequestEvent on the shared EventBus, the same path
 * used to open billing rows.
 */
package com.cyteria.cma.aepmobileapp.billingdetails.billinghistory;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyteria.cma.aepmobileapp.bus.billingdetails.ViewBillRequestEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.billingdetails.BillingListAdapter;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.customerapp.im.R;

import billinghistory.BillingHistoryItem;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Adapt statement history item list onto a RecyclerView
 */
public class StatementHistoryAdapter extends BillingListAdapter<BillingHistoryItem> {

    private EventBus bus;

    /**
     * itemViewLayoutId is the row layout; BillingHistoryFragment passes
     * R.layout.view_statement_history_item.
     */
    public StatementHistoryAdapter(List<BillingHistoryItem> historyItems, @LayoutRes int itemViewLayoutId,
                                   EventBus bus) {
        super(historyItems, itemViewLayoutId);
        this.bus = bus;
    }

    private void onBillClick(BillingHistoryItem billingHistoryItem, View view) {
        // The indicator is posted before the request, so it is already requested when the bill
        // request is handled.
        bus.post(new ShowLoadingIndicatorEvent(R.string.retrieving_your_bill));
        bus.post(new ViewBillRequestEvent(billingHistoryItem));
    }

    private void bindItemType(String itemType, View row) {
        UiUtils.findTextViewById(row, R.id.recycler_item_type).setText(itemType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        View row = holder.itemView;
        final BillingHistoryItem item = items.get(position);
        // Only the date, type and background are bound here, so any amount view in the row layout
        // is left untouched.
        bindDate(item.getDate(), row);
        bindItemType(item.getItemType(), row);
        bindRowBackground(position, row);

        // The listener is reset on each bind because rows are recycled, and the captured final
        // item keeps each click tied to its position.
        row.setOnClickListener(view -> onBillClick(item, view));
    }

    public static class StatementHistoryAdapterFactory {
        public StatementHistoryAdapter create(List<BillingHistoryItem> historyItems, @LayoutRes int recyclerView,
                                              EventBus bus) {
            return new StatementHistoryAdapter(historyItems, recyclerView, bus);
        }
    }
}
