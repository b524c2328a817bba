/*
 * Fills the resolved-outage layout. showResolvedOutage inflates it into the given view and sets
 * the embedded announcement to the resolved status in brand orange. bindResolvedDetails then
 * writes the reported time, restoration time, cause and customer count into its text views. Those
 * views are found by id, so the layout must already be inflated into the same view.
 */
package com.cyteria.cma.aepmobileapp.view.outagelanding;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.outages.OutageHolder.ResolvedOutage;
import com.cyteria.cma.aepmobileapp.utils.DateFormatter;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.customerapp.im.R;

public class ResolvedOutagesBinder {
    LayoutInflaterFactory layoutInflaterFactory = new LayoutInflaterFactory();

    public void bindResolvedDetails(@NonNull ResolvedOutage outage, @NonNull OutagesResolvedView view) {
        // Shared fallback for every missing value. The date and number formatters receive it as
        // their default, and a null cause is swapped for it here.
        String noneString = view.getResources().getString(R.string.tbd_outage_landing);

        ((TextView) view.findViewById(R.id.outage_reported_out))
                .setText(DateFormatter.formatWithZone(outage.getReportedOut(), outage.getTimeZone(), noneString));
        ((TextView) view.findViewById(R.id.outage_power_restored))
                .setText(DateFormatter.formatWithZone(outage.getPowerRestored(), outage.getTimeZone(), noneString));
        ((TextView) view.findViewById(R.id.outage_cause))
                .setText(outage.getCause() == null ? noneString : outage.getCause());

        String customersAffected = UiUtils.formatNumberOrDefault(outage.getCustomersAffected(), noneString);
        ((TextView) view.findViewById(R.id.outage_customers_affected))
                .setText(customersAffected);
    }

    public void showResolvedOutage(Context context, OutagesResolvedView view) {
        layoutInflaterFactory.getLayoutInflater(context)
                .inflate(R.layout.view_outage_resolved, view, true);

        OutagesAnnouncementView outageAnnouncementView =
                (OutagesAnnouncementView) view.findViewById(R.id.outage_announcement);
        outageAnnouncementView.setStatus(R.string.resolved_outage_status, R.color.brand_orange);
    }
}
