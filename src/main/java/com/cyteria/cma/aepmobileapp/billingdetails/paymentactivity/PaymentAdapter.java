/*
 * Binds each PaymentItem into a list row. Date, amount and background go through base-class
 * helpers, and the status goes through bindStatus. Only rows whose status is "Scheduled" (any
 * case) and that have both a payment type and a reference get an icon. Outside maintenance those
 * rows also get a click listener that calls back into impl.onPaymentSelected. The maintenance flag
 * is fixed when the adapter is built.
 */
package com.cyteria.cma.aepmobileapp.billingdetails.paymentactivity;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyteria.cma.aepmobileapp.billingdetails.BillingListAdapter;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.customerapp.im.R;

import payment.PaymentItem;

import java.util.List;

/**
 * Adapts our payment data to be rendered on the ui
 */

public class PaymentAdapter extends BillingListAdapter<PaymentItem> {
    private PaymentActivityImpl impl;
    /**
     * Fixed for the adapter's lifetime; the impl builds a new adapter on each refresh, which is
     * when a change in maintenance state shows up.
     */
    boolean isMaintenanceActive = false;
    BuildConfigWrapper buildConfigWrapper = new BuildConfigWrapper();

    public PaymentAdapter(List<PaymentItem> data, @LayoutRes int layoutResourceId,
                          PaymentActivityImpl impl, boolean isMaintenanceActive) {
        super(data, layoutResourceId);
        this.impl = impl;
        this.isMaintenanceActive = isMaintenanceActive;
    }

    /**
     * Guarantees a non-null type, so the equals calls in bindStatus and isCheckOrSaving in the
     * impl cannot throw on it.
     */
    private boolean isValidItem(@NonNull PaymentItem paymentItem) {
        return null != paymentItem.getPaymentType() && null != paymentItem.getPaymentReference();
    }

    private void selectPayment(PaymentItem item, View view) {
        impl.onPaymentSelected(item);
    }

    private void bindStatus(@NonNull PaymentItem item, @NonNull View row) {
        int statusTextColor, arrowColor;
        String status = item.getStatus();
        // A missing status is shown as "--" and never equals "Scheduled", so that row stays inert.
        if (null == status) {
            status = "--";
        }
        Drawable arrowDrawable = contextCompatWrapper.getDrawable(row.getContext(), R.drawable.arrow_grey);
        Drawable creditCardDrawable = contextCompatWrapper.getDrawable(row.getContext(), R.drawable.ic_creditcard);
        arrowColor = contextCompatWrapper.getColor(row.getContext(), R.color.dark_blue);
        statusTextColor = contextCompatWrapper.getColor(row.getContext(), R.color.dark_gray);
        // RecyclerView reuses row views, so the click handler and clickability are reset first;
        // otherwise a recycled row that was once scheduled would keep calling onPaymentSelected.
        row.setOnClickListener(null);
        row.setClickable(false);
        // Since all of the fields are nullable...
        if (isValidItem(item) && status.equalsIgnoreCase("Scheduled")) {
            // Check and Saving rows get the grey arrow (they open details in the app), while
            // Credit and Debit rows get the credit-card icon.
            if (item.getPaymentType().equals("Check") ||
                    item.getPaymentType().equals("Saving")) {
                UiUtils.findTextViewById(row, R.id.recycler_item_status).setCompoundDrawablesWithIntrinsicBounds(null, null, arrowDrawable, null);
            } else if (item.getPaymentType().equals("Credit") ||
                    item.getPaymentType().equals("Debit")) {
                UiUtils.findTextViewById(row, R.id.recycler_item_status).setCompoundDrawablesWithIntrinsicBounds(null, null, creditCardDrawable, null);
            }
            // During maintenance the status is grey and no listener is set, so no payment can be
            // selected. Otherwise the text is blue, and setOnClickListener also makes the row
            // clickable again.
            if (isMaintenanceActive) {
                UiUtils.findTextViewById(row, R.id.recycler_item_status).setTextColor(statusTextColor);
            } else {
                UiUtils.findTextViewById(row, R.id.recycler_item_status).setTextColor(arrowColor);
                row.setOnClickListener(view -> selectPayment(item, view));
            }
        } else {
            // Clears icons on rows that do not qualify, so a recycled row does not show a stale
            // arrow.
            UiUtils.findTextViewById(row, R.id.recycler_item_status).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        UiUtils.findTextViewById(row, R.id.recycler_item_status).setText(status);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PaymentItem paymentItem = items.get(position);
        View row = holder.itemView;
        bindDate(paymentItem.getDate(), row);
        bindAmount(paymentItem.getAmount(), row);
        bindStatus(paymentItem, row);
        // Takes the position, so the background can vary by row index.
        bindRowBackground(position, row);
    }

    public static class PaymentAdapterFactory {
        public PaymentAdapter create(List<PaymentItem> data, @LayoutRes int layoutResourceId,
                                     PaymentActivityImpl impl, boolean isMaintenanceActive) {
            return new PaymentAdapter(data, layoutResourceId, impl, isMaintenanceActive);
        }
    }
}
