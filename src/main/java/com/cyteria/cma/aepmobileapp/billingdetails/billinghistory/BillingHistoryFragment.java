/*
 * Helper driven by a RemediationButtonContent host, which passes itself into onCreateView,
 * onViewCreated, onStart and onStop. onCreateView must run first: it sets the activity, fills the
 * injected fields and picks a presenter, statement-style when the UserProfile is disabled and
 * billing-style otherwise. onViewCreated reads the serialized history from the arguments and shows
 * either an empty state or a list. For a list, the presenter calls back showBillingHistory or
 * showStatementHistory to build the matching adapter. When the presenter gets a bill file,
 * showBillDocument hands it to an external PDF viewer or falls back to a dialog.
 */
package com.cyteria.cma.aepmobileapp.billingdetails.billinghistory;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cyteria.cma.aepmobileapp.activity.BackPressHandler;
import com.cyteria.cma.aepmobileapp.activity.BaseActivity;
import com.cyteria.cma.aepmobileapp.billingdetails.BillingListAdapter;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.utils.IntentFactory;
import com.cyteria.cma.aepmobileapp.utils.LinearLayoutManagerFactory;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.cma.aepmobileapp.utils.UriWrapper;
import com.cyteria.customerapp.im.R;

import billinghistory.BillingHistoryItem;
import billinghistory.BillingHistoryResponse;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * Contains billing history.
 */
public class BillingHistoryFragment implements HistoryPresenter.HistoryView, BackPressHandler {
    /**
     * Key under which the host's arguments Bundle carries the serialized BillingHistoryResponse
     * that onViewCreated reads.
     */
    public static final String BILLING_HISTORY_DATA_KEY = "BILLING_HISTORY_DATA";

    private BaseActivity activity;

    @Inject
    BuildConfigWrapper buildConfigWrapper;

    @Inject
    EventBus bus;

    @Inject
    IntentFactory intentFactory;

    LinearLayoutManagerFactory linearLayoutManagerFactory = new LinearLayoutManagerFactory();

    /**
     * Factories are plain package-private fields built inline and not injected, so they exist
     * before onCreateView runs.
     */
    HistoryPresenter.HistoryPresenterFactory presenterFactory =
            new HistoryPresenter.HistoryPresenterFactory();

    private HistoryPresenter presenter;

    /**
     * Holds the content URI from the most recent showBillDocument call and is overwritten on each
     * call.
     */
    Uri uri;

    @Inject
    UriWrapper uriWrapper;

    private View view;

    BillingHistoryAdapter.BillingHistoryAdapterFactory billingHistoryAdapterFactory =
            new BillingHistoryAdapter.BillingHistoryAdapterFactory();

    StatementHistoryAdapter.StatementHistoryAdapterFactory statementHistoryAdapterFactory =
            new StatementHistoryAdapter.StatementHistoryAdapterFactory();

    @Inject
    UserProfile serviceContext;

    /**
     * This only sets the list container VISIBLE and hides nothing, so onViewCreated must take just
     * one of the list or empty-state paths.
     */
    private void showRecycler(BillingListAdapter billingHistoryAdapter) {
        view.findViewById(R.id.billing_history_with_data).setVisibility(
                View.VISIBLE);
        LinearLayoutManager layoutManager = linearLayoutManagerFactory.createLayoutManager(activity);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.billing_history_recycler_view);
        recyclerView.setLayoutManager(layoutManager);
        // With nested scrolling disabled, the list does not handle nested scroll events itself.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(billingHistoryAdapter);
    }

    /**
     * Reached only from onViewCreated for an empty item list, in which case no presenter call or
     * adapter is made.
     */
    private void showEmptyState() {
        view.findViewById(R.id.billing_history_no_history).setVisibility(
                View.VISIBLE);
    }

    @Override
    public void showBillingHistory(List<BillingHistoryItem> historyItems) {
        BillingHistoryAdapter billingHistoryAdapter = billingHistoryAdapterFactory.create(historyItems,
                R.layout.view_billing_history_item,bus);
        showRecycler(billingHistoryAdapter);
    }

    @Override
    public void showBillDocument(File file) {

        // Retrieves a content URI from a File object.
        uri = uriWrapper.getFileUri(
                activity,
                buildConfigWrapper.getApplicationId() + ".fileprovider",
                file);

        Intent viewIntent = intentFactory.newActionIntent(Intent.ACTION_VIEW);

        // Sets viewIntent's data and type.
        viewIntent.setDataAndType(uri, "application/pdf");
        // Lets the receiving viewer read the content URI without its own access to the file.
        viewIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Marks the file for deletion at normal VM shutdown, not when the viewer is done with it.
        file.deleteOnExit();

        // If some application can handle viewIntent, start it.
        if (viewIntent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivity(viewIntent);
        } else {
            // When no installed app handles a PDF view intent, the presenter posts a
            // DownloadPdfViewerDialog notification instead.
            presenter.showLeavingAppDialog();
        }
    }

    @Override
    public void showStatementHistory(List<BillingHistoryItem> historyItems) {
        StatementHistoryAdapter statementHistoryAdapter = statementHistoryAdapterFactory.create(historyItems,
                R.layout.view_statement_history_item,bus);
        showRecycler(statementHistoryAdapter);
    }

    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState,
                             @NonNull RemediationButtonContent fragment) {
        // The activity has to be set first, because injection below looks up the app component
        // through it.
        activity = (BaseActivity) fragment.getActivity();
        UiUtils.appComponentOfActivity(activity).injectBillingHistoryFragment(this);
        // Injection must precede this call, since the factory reads the injected bus and
        // serviceContext.
        presenter = presenterFactory.create(bus, serviceContext,this);
        // The layout comes from the chosen presenter: fragment_billing_history or
        // fragment_statement_history.
        return inflater.inflate(presenter.getLayoutId(),container,false);
    }

    public void onStop(RemediationButtonContent fragment) {
        presenter.close();
    }

    public void onStart(RemediationButtonContent fragment) {
        presenter.open();
        // Posts the presenter's title (billing_history or statement_history) as a toolbar event on
        // every start.
        presenter.setToolbarTitle();
    }

    public void onViewCreated(View view, Bundle savedInstanceState, @NonNull RemediationButtonContent fragment) {
        this.view = view;

        // Expects non-null arguments holding a BillingHistoryResponse under
        // BILLING_HISTORY_DATA_KEY; otherwise the following calls throw NullPointerException.
        BillingHistoryResponse history = (BillingHistoryResponse)
                fragment.getArguments().getSerializable(BILLING_HISTORY_DATA_KEY);

        List<BillingHistoryItem> historyItems = history.getHistoryItems();
        if (historyItems.isEmpty()) {
            showEmptyState();
        } else {
            presenter.loadHistory(historyItems);
        }
        // Registers for back presses, and onBackPressed clears the registration on the first
        // press.
        activity.setBackPressedListener(this);
    }

    @Override
    public boolean onBackPressed() {
        activity.setBackPressedListener(null);
        return false;
    }
}
