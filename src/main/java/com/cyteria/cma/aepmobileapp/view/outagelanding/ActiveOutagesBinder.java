/*
 * Fills the active-outage layout. showActiveOutage inflates it into the given view and sets the
 * embedded announcement to the current-outage status in white. bindOutageDetails then writes the
 * reported time, estimated restoration, cause and customer count into its text views.
 * bindOutageDetails looks up children by id, so showActiveOutage must already have run on the same
 * view.
 */
package com.cyteria.cma.aepmobileapp.view.outagelanding;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.outages.OutageHolder.ActiveOutage;
import com.cyteria.cma.aepmobileapp.utils.DateFormatter;
import com.cyteria.cma.aepmobileapp.utils.LayoutInflaterFactory;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.customerapp.im.R;

public class ActiveOutagesBinder {
    LayoutInflaterFactory layoutInflaterFactory = new LayoutInflaterFactory();

    public void bindOutageDetails(@NonNull ActiveOutage outage, @NonNull OutagesActiveView view) {
        // One placeholder string stands in for every missing field. The dates and the count pass
        // it to their formatters as the fallback, and a null cause is replaced with it directly.
        String noneString = view.getResources().getString(R.string.tbd_outage_landing);

        ((TextView) view.findViewById(R.id.outage_reported_out))
                .setText(DateFormatter.formatWithZone(outage.getReportedOut(), outage.getTimeZone(), noneString));
        ((TextView) view.findViewById(R.id.outage_estimated_restoration))
                .setText(DateFormatter.formatWithZone(outage.getEstimatedRestoration(), outage.getTimeZone(), noneString));
        ((TextView) view.findViewById(R.id.outage_cause))
                .setText(outage.getCause() == null ? noneString : outage.getCause());

        ((TextView) view.findViewById(R.id.outage_customers_affected))
                .setText(UiUtils.formatNumberOrDefault(outage.getCustomersAffected(), noneString));
    }

    public void showActiveOutage(Context context, OutagesActiveView view) {
        layoutInflaterFactory.getLayoutInflater(context)
                .inflate(R.layout.view_outage_active, view, true);

        OutagesAnnouncementView outageAnnouncementView =
                (OutagesAnnouncementView) view.findViewById(R.id.outage_announcement);
        outageAnnouncementView.setStatus(R.string.current_outage_status, R.color.white);
    }
}
