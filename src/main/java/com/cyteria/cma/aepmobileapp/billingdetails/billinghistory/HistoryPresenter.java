package com.cyteria.cma.aepmobileapp.billingdetails.billinghistory;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.bus.billingdetails.ViewBillFailureEvent;
import com.cyteria.cma.aepmobileapp.bus.billingdetails.ViewBillResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.drawer.SetToolbarTitleEvent;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.dialogs.leavingapp.DownloadPdfViewerDialog;
import com.cyteria.cma.aepmobileapp.presenter.BasePresenter;
import com.cyteria.cma.aepmobileapp.service.UserProfile;

import alerts.UnableToLoadBillDialog;

import billinghistory.BillingHistoryItem;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Common abstract presenter class for billing history fragments.
 */
public abstract class HistoryPresenter extends BasePresenter {

    /**
     * Interface for fragments of this presenter.
     */
    interface HistoryView {
        void showBillingHistory(List<BillingHistoryItem> historyItems);

        void showBillDocument(File file);

        void showStatementHistory(List<BillingHistoryItem> historyItems);

    }

    /**
     * Set once in the constructor; the response handler calls it from bus events.
     */
    protected HistoryView view;

    /**
     * Creates HistoryPresenter.
     *
     * @param bus EventBus instance.
     * @param view instance of view object which is observed by this presenter.
     */
    public HistoryPresenter(EventBus bus, HistoryView view) {
        super(bus);
        this.view = view;
    }

    /**
     * Returns resource Id of layout associated with the presenter.
     *
     * @return Resource Id of layout.
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * Loads history items to associated view.
     *
     * @param historyItems history items.
     */
    public abstract void loadHistory(List<BillingHistoryItem> historyItems);

    /**
     * Posts a dialog notification for when no app can open the bill.
     */
    public void showLeavingAppDialog() {
        DownloadPdfViewerDialog downloadPdfDialog = new DownloadPdfViewerDialog();
        bus.post(new NotificationEvent(downloadPdfDialog));
    }

    /**
     * Send an event to post in the toolbar for billing history screen.
     */
    public void setToolbarTitle() {
        // Subclasses supply the title, so the statement and billing screens get different toolbar
        // titles.
        final int titleResId = getTitleResId();
        SetToolbarTitleEvent event = new SetToolbarTitleEvent(titleResId);
        bus.post(event);
    }

    /**
     * Returns resource Id of title.
     *
     * @return Resource Id of title.
     */
    @StringRes
    protected abstract int getTitleResId();

    /**
     * Handle failure event when request to view bill.
     *
     * @param ignored instance of event.
     */
    @Subscribe
    public void onViewBillFailureEvent(ViewBillFailureEvent ignored) {
        UnableToLoadBillDialog unableToLoadBillDialog = new UnableToLoadBillDialog();

        bus.post(new NotificationEvent(unableToLoadBillDialog));
    }

    /**
     * Handle success event when bill PDF is already downloaded. Update view by show document.
     *
     * @param viewBillResponseEvent instance of event.
     */
    @Subscribe
    public void onViewBillResponseEvent(@NonNull ViewBillResponseEvent viewBillResponseEvent) {
        // The file from the event goes straight to the view, which turns it into a content URI and
        // opens a viewer.
        view.showBillDocument(viewBillResponseEvent.getFile());
    }

    /**
     * Creates a statement or billing history presenter depending on the service context.
     */
    public static class HistoryPresenterFactory {

        /**
         * A disabled serviceContext gives the statement variant and any other gives the billing
         * variant. The choice fixes layout, title and adapter.
         */
        public HistoryPresenter create(EventBus bus, @NonNull UserProfile serviceContext, HistoryView view) {
            HistoryPresenter historyPresenter;
            if (serviceContext.isDisabled()) {
                historyPresenter = new StatementHistoryPresenter(bus, view);
            } else {
                historyPresenter = new BillingHistoryPresenter(bus, view);
            }
            return historyPresenter;
        }
    }

}
