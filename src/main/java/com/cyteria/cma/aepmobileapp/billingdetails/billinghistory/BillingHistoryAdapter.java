/*
 * Binds each BillingHistoryItem to a recycled row by filling its date, amount and item type,
 * setting its background by position, and making it clickable. A click posts a loading-indicator
 * event and then a ViewBillRequestEvent on the shared EventBus. HistoryPresenter opens the bill
 * when a ViewBillResponseEvent arrives.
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
 * Adapt billing history item list onto a RecyclerView
 */
public class BillingHistoryAdapter extends BillingListAdapter<BillingHistoryItem> {

    private final EventBus bus;

    /**
     * The int is the row layout resource, not a view; BillingHistoryFragment passes
     * R.layout.view_billing_history_item.
     */
    public BillingHistoryAdapter(List<BillingHistoryItem> historyItems, @LayoutRes int recyclerView, EventBus bus) {
        super(historyItems, recyclerView);
        this.bus = bus;
    }

    /**
     * The indicator event goes out before the request so the loading indicator is already
     * requested when the request is handled.
     */
    private void onBillClick(BillingHistoryItem billingHistoryItem, View ignored) {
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
        // bindDate, bindAmount and bindRowBackground come from BillingListAdapter, and the
        // background choice depends on the row position.
        bindDate(item.getDate(), row);
        bindAmount(item.getAmount(), row);
        bindItemType(item.getItemType(), row);
        bindRowBackground(position, row);

        // Rows are reused, so the listener is replaced on every bind, and the captured final item
        // ties each click to the item bound at this position.
        row.setOnClickListener(view -> onBillClick(item, view));
    }

    public static class BillingHistoryAdapterFactory {
        public BillingHistoryAdapter create(List<BillingHistoryItem> historyItems, @LayoutRes int recyclerView,
                                            EventBus bus) {
            return new BillingHistoryAdapter(historyItems, recyclerView, bus);
        }
    }
}
