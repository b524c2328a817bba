/*
 * Drives the payment-activity screen. setupView caches the host activity, injects this object and
 * builds the presenter, createView inflates the layout, resumeView opens the presenter, builds a
 * request router and fills the content, and pauseView closes the presenter. The content is a
 * maintenance blurb, an empty-state blurb or a list of payments taken from the user profile's
 * payment summary. When the adapter reports a tapped row, Check and Saving payments are stored in
 * servicePayment and their details fetched, and the presenter later consumes that field; other
 * types post events to open an external scheduled-payment page. setupView must run before
 * resumeView, which must run before any row is selected, because view, activity, presenter and
 * apiRequestRouter are only set there.
 */
package com.cyteria.cma.aepmobileapp.billingdetails.paymentactivity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cyteria.cma.aepmobileapp.activity.BackPressHandler;
import com.cyteria.cma.aepmobileapp.application.opco.Opco;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.ShowLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.LeavingAppEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.LeavingAppUnauthenticatedEvent;
import com.cyteria.cma.aepmobileapp.bus.paymentactivity.DisableMenuNavEvent;
import com.cyteria.cma.aepmobileapp.drawer.DrawerActivityQtn;
import com.cyteria.cma.aepmobileapp.network.account.Account;
import com.cyteria.cma.aepmobileapp.service.AccountView;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.service.helpers.ApiRequestRouter;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.firebase.RemoteConfigWrapper;
import com.cyteria.cma.aepmobileapp.utils.LinearLayoutManagerFactory;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.customerapp.im.R;

import payment.PaymentItem;

import payment.PaymentSummary;

import app.tokenauth.TokenAuthorizationResponseEvent;

import java.util.List;

import javax.inject.Inject;

import drawerstate.DrawerState;
import drawerstate.DrawerStateProvider;

import org.greenrobot.eventbus.EventBus;

public class PaymentActivityImpl implements BackPressHandler {
    @Inject
    BuildConfigWrapper buildConfigWrapper;
    @Inject
    UserProfile serviceContext;
    @Inject
    AccountView mutableServiceContext;
    @Inject
    Opco opco;
    /**
     * Not injected; it is rebuilt on every resume, so it stays null until resumeView first runs.
     */
    ApiRequestRouter apiRequestRouter;
    @Inject
    EventBus bus;
    @Inject
    DrawerStateProvider drawerStateProvider;
    @Inject
    RemoteConfigWrapper firebaseRemoteConfigWrapper;
    /**
     * Selected payment shared with PaymentPresenter, which reads it when the payment rules
     * response arrives and then sets it back to null.
     */
    PaymentItem servicePayment;
    LinearLayoutManagerFactory linearLayoutManagerFactory = new LinearLayoutManagerFactory();
    PaymentAdapter.PaymentAdapterFactory adapterFactory = new PaymentAdapter.PaymentAdapterFactory();
    PaymentPresenter.PaymentPresenterFactory presenterFactory = new PaymentPresenter.PaymentPresenterFactory();

    private DrawerActivityQtn activity;
    private View view;
    private PaymentPresenter presenter;


    /**
     * Comparison is exact and case-sensitive, so "check" does not match; a null payment type would
     * throw, but the adapter only wires clicks for items whose type is non-null.
     */
    private boolean isCheckOrSaving(@NonNull PaymentItem payment) {
        return payment.getPaymentType().equals("Check") ||
                payment.getPaymentType().equals("Saving");
    }

    private void openScheduledPaymentUrl(@NonNull PaymentItem payment) {
        // The payment id is appended to the base URL with no separator added here.
        String accountCXIUrl = opco.getBillMatrixScheduledCXIUrl() + payment.getPaymentId();
        Account unauthenticatedAccount = new Account();
        unauthenticatedAccount.setAccountNumber(serviceContext.getAccount().getAccountNumber());
        // The first ten characters of the account number are the key for the security-code lookup,
        // e.g. "12345678901" gives "1234567890"; an account number shorter than ten characters
        // throws StringIndexOutOfBoundsException.
        String postPaymentActivity = unauthenticatedAccount.getAccountNumber().substring(0, 10);
        // With no stored security code, a token-authorization event carries the payment-specific
        // URL. Otherwise both leaving events carry the unauthenticated URL, which does not contain
        // the payment id.
        if (serviceContext.getSecurityCode(postPaymentActivity) == null) {
            bus.post(new TokenAuthorizationResponseEvent(accountCXIUrl, unauthenticatedAccount));
        } else {
            String unauthenticatedCXIUrl = opco.getBillMatrixScheduledUnauthenticatedCXIUrl();
            bus.post(new LeavingAppEvent(unauthenticatedCXIUrl, unauthenticatedAccount));
            bus.post(new LeavingAppUnauthenticatedEvent(unauthenticatedCXIUrl));
        }
    }

    /**
     * Reuses the empty-state TextView, replacing its text with the maintenance string formatted
     * with the IVR number from remote config.
     */
    private void showMaintenanceBlurb() {
        String ivrNumber = firebaseRemoteConfigWrapper.getConfigString("ivr_number");
        TextView paymentText = view.findViewById(R.id.payment_activity_no_payment_blurb);
        Object[] formatArgs = {ivrNumber};
        paymentText.setText(
                view.getResources().getString(R.string.payment_activity_maintenance, formatArgs));
        paymentText.setVisibility(View.VISIBLE);
    }

    private void showNoPaymentBlurb() {
        View noPaymentBlurb = view.findViewById(R.id.payment_activity_no_payment_blurb);
        noPaymentBlurb.setVisibility(View.VISIBLE);
    }

    /**
     * The adapter gets the presenter's maintenance flag, so rows built during maintenance stay
     * unclickable until a later resume builds a new adapter.
     */
    private void showPaymentList(@NonNull View view, List<PaymentItem> paymentList) {
        View paymentListParent = view.findViewById(R.id.payment_activity_with_data);
        paymentListParent.setVisibility(View.VISIBLE);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.payment_activity_recycler_parent);
        recyclerView.setLayoutManager(linearLayoutManagerFactory.createLayoutManager(activity));
        recyclerView.setNestedScrollingEnabled(false);

        recyclerView.setAdapter(adapterFactory.create(
                paymentList, R.layout.view_payment_activity_item, this, presenter.isMaintenanceMode()));
    }

    /**
     * Inflates without attaching to the container and leaves attachment to the caller.
     */
    public View createView(
            @NonNull LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState,
            ActivityFragment parentActivity
    ) {
        return inflater.inflate(
                R.layout.fragment_payment_activity,
                container,
                false
        );
    }

    /**
     * Counterpart of presenter.open() in resumeView.
     */
    public void pauseView(ActivityFragment parentActivity) {
        presenter.close();
    }

    public void resumeView(ActivityFragment parentActivity) {
        presenter.open();
        presenter.setToolbarTitle();
        // A new router is created on each resume with the current bus.
        apiRequestRouter = new ApiRequestRouter(bus);
        refreshContent();
        // Registers this object for back presses on every resume; onBackPressed unregisters it
        // again.
        activity.setBackPressedListener(this);
        bus.post(new DisableMenuNavEvent());
    }

    /**
     * The host activity must be a DrawerActivityQtn or the cast throws ClassCastException.
     * Injection has to happen before drawerStateProvider is read on the next line.
     */
    public void setupView(View createdView, Bundle savedInstanceState, @NonNull ActivityFragment parentActivity) {
        activity = (DrawerActivityQtn) parentActivity.getActivity();
        UiUtils.appComponentOfActivity(activity).inject(this);
        DrawerState drawerState = drawerStateProvider.getDrawerState(parentActivity);
        presenter = presenterFactory.create(bus, this, drawerState, parentActivity.getContext());
        this.view = createdView;
    }

    /**
     * The item is stored before anything else so the presenter can find it when the payment rules
     * response arrives. For Check and Saving, the loading indicator shown here is hidden by the
     * presenter's handler for that response.
     */
    public void onPaymentSelected(PaymentItem paymentItem) {
        this.servicePayment = paymentItem;
        if (isCheckOrSaving(paymentItem)) {
            bus.post(new ShowLoadingIndicatorEvent(R.string.loading_your_payment_details));
            apiRequestRouter.fetchPaymentDetails(false);
        } else {
            openScheduledPaymentUrl(paymentItem);
        }
    }

    /**
     * Maintenance takes priority, so even a non-empty payment list shows only the maintenance
     * blurb; an empty item list shows the empty-state blurb.
     */
    void refreshContent() {
        PaymentSummary securityInfo = serviceContext.getPaymentSummary();

        if (firebaseRemoteConfigWrapper.isMaintenanceActive()) {
            showMaintenanceBlurb();
        } else if (securityInfo.getItems().size() == 0) {
            showNoPaymentBlurb();
        } else {
            showPaymentList(view, securityInfo.getItems());
        }
    }

    @Override
    public boolean onBackPressed() {
        activity.setBackPressedListener(null);
        return false;
    }
}
