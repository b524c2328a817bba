/*
 * Builds and binds the SCB billing history screen for a host fragment that forwards its lifecycle
 * calls here. onCreateView injects dependencies, creates the presenter and inflates the layout.
 * onViewCreated opens and attaches the presenter, onResume reopens it and binds the account header
 * and next meter read, and onPause closes it. The presenter calls back into bindBillingHistory
 * with the history response, which shows either an empty-state message or a list. It also calls
 * openBillPdf to launch a PDF viewer for a downloaded bill.
 */
package com.cyteria.cma.aepmobileapp.billingdetails.billinghistory.scb;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.billingdetails.billinghistory.BillingHistoryAdapter;
import com.cyteria.cma.aepmobileapp.billingdetails.BillingListAdapter;
import com.cyteria.cma.aepmobileapp.billingdetails.NextMeterReadFormatter;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.dialogs.leavingapp.DownloadPdfViewerDialog;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.utils.ContextCompatWrapper;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;
import com.cyteria.cma.aepmobileapp.utils.LinearLayoutManagerFactory;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.cma.aepmobileapp.utils.UriWrapper;
import com.cyteria.cma.aepmobileapp.view.accountholder.AccountHolderBaseView;
import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaLinearLayout;
import com.cyteria.cma.aepmobileapp.view.singleclickbutton.CmaRelativeLayout;
import com.cyteria.customerapp.im.R;

import billinghistory.BillingHistoryResponse;

import java.io.File;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class ScbBillingHistoryView {
    @Inject
    BillingHistoryAdapter.BillingHistoryAdapterFactory billingHistoryAdapterFactory;

    @Inject
    ContextCompatWrapper contextCompatWrapper;

    @Inject
    EventBus bus;
    @Inject
    UriWrapper uriWrapper;
    @Inject
    UserProfile serviceContext;
    /**
     * Created directly instead of injected, so the members injector has no setter for it.
     */
    BuildConfigWrapper buildConfigWrapper = new BuildConfigWrapper();

    @Inject
    IntentFactory intentFactory;
    /**
     * Inflated root set in onCreateView; every bind method searches under it, so none of them may
     * run before onCreateView.
     */
    private View view;

    @Inject
    LinearLayoutManagerFactory linearLayoutManagerFactory;

    @Inject
    ScbBillingHistoryPresenter.PresenterFactory presenterFactory;
    private ScbBillingHistoryPresenter presenter;
    @Inject
    Opco opco;

    /**
     * Host activity captured in onCreateView. It is the context for the layout manager, the gray
     * color, the file URI and starting the viewer.
     */
    private Activity activity;
    /**
     * Holds the URI of the last bill opened by openBillPdf; each call overwrites it.
     */
    Uri uri;

    private void bindAccountHeader() {
        AccountHolderBaseView accountHolderView =
                (AccountHolderBaseView) view.findViewById(R.id.account_holder_view);
        // Reads the account from the user profile on each call, so every resume shows the current
        // account.
        accountHolderView.showServiceAccount(serviceContext.getAccount());
    }

    private void bindHeader() {
        bindAccountHeader();
        bindNextMeterRead();
    }

    private void bindNextMeterRead() {
        NextMeterReadFormatter formatter = new NextMeterReadFormatter(serviceContext.getAccount());

        TextView nextMeterReadTextView = (TextView) view.findViewById(R.id.scb_next_meter_read);

        nextMeterReadTextView.setText(formatter.getNextMeterReadText());
    }

    /**
     * Only makes the list container visible and fills it; hiding the no-history text is left to
     * bindBillingHistory. Turning off nested scrolling stops the RecyclerView from taking part in
     * nested scrolling on its own.
     */
    private void showBillingHistory(BillingListAdapter adapter) {
        view.findViewById(R.id.scb_billing_history_with_data).setVisibility(View.VISIBLE);

        LinearLayoutManager layoutManager = linearLayoutManagerFactory.createLayoutManager(activity);

        RecyclerView recyclerView =
                (RecyclerView) view.findViewById(R.id.scb_billing_history_recycler_view);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Chooses only between empty and non-empty. With zero items the no-history text shows, the
     * list container is gone and the supplier button area turns light gray. With one or more items
     * the text is gone and the list shows. The supplier background is set only in the empty case.
     */
    public void bindBillingHistory(@NonNull BillingHistoryResponse response) {
        TextView scbBillingNoHistory =
                (TextView) view.findViewById(R.id.scb_billing_history_no_history);
        CmaLinearLayout scbBillingHistoryContainer =
                (CmaLinearLayout) view.findViewById(R.id.scb_billing_history_with_data);
        CmaRelativeLayout scbSupplierButtonView =
                (CmaRelativeLayout) view.findViewById(R.id.supplier_button_content);

        if (response.getItems().isEmpty()) {
            scbBillingNoHistory.setVisibility(View.VISIBLE);
            scbBillingHistoryContainer.setVisibility(View.GONE);
            scbSupplierButtonView.setBackgroundColor(
                    contextCompatWrapper.getColor(activity, R.color.light_gray));
        } else {
            BillingHistoryAdapter adapter = billingHistoryAdapterFactory.create(
                    response.getItems(),
                    R.layout.view_billing_history_item,
                    bus);
            scbBillingNoHistory.setVisibility(View.GONE);
            showBillingHistory(adapter);
        }
    }

    public View onCreateView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState,
            @NonNull ActivityFragment fragment) {
        // Must run first, because presenterFactory, bus and opco on the next line are injected
        // fields and stay null until then.
        UiUtils.appComponentOfActivity(fragment.getActivity()).inject(this);

        // The presenter captures the bus and opco held at this moment, so setting them again later
        // does not reach it.
        presenter = presenterFactory.create(bus, this, opco);

        view = inflater.inflate(
                R.layout.fragment_scb_billing_history, container, false);

        activity = fragment.getActivity();

        return view;
    }

    public void onPause(ActivityFragment fragment) {
        presenter.close();
    }

    public void onResume(ActivityFragment fragment) {
        // open is also called in onViewCreated, so on first display it runs twice before any
        // close.
        presenter.open();
        // The header is bound again on every resume, not once at creation.
        bindHeader();
    }

    public void onViewCreated(
            View view,
            Bundle savedInstanceState,
            ActivityFragment fragment) {
        presenter.open();
        presenter.attach(view);
    }

    public void openBillPdf(File file) {

        // The authority is the application id with ".fileprovider" appended; an id of a.b gives
        // a.b.fileprovider.
        uri = uriWrapper.getFileUri(
                activity,
                buildConfigWrapper.getApplicationId() + ".fileprovider",
                file);

        Intent intent = intentFactory.newActionIntent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/pdf");
        // setFlags replaces any flags the factory set. The read grant lets the viewing app open
        // the content URI.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Only schedules deletion for when the JVM exits, so the viewer can still read the file
        // now.
        file.deleteOnExit();

        // resolveActivity returns null when no installed app can view a PDF. In that case a dialog
        // notification is posted instead of calling startActivity, which would throw.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(intent);
        } else {
            bus.post(new NotificationEvent(new DownloadPdfViewerDialog()));
        }
    }
}
