/*
 * Presenter for the payment screen. It posts the toolbar title and reports maintenance mode from
 * remote config, and on open it asks remote config to show maintenance if due, using the stored
 * drawer state and context. When a PaymentRulesOracleResponseEvent arrives, it hides the loading
 * indicator. If the impl still holds a selected payment, it then starts the free ACH edit activity
 * with that payment and clears the selection.
 */
package com.cyteria.cma.aepmobileapp.billingdetails.paymentactivity;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.bus.drawer.SetToolbarTitleEvent;
import com.cyteria.cma.aepmobileapp.bus.loadingindicator.HideLoadingIndicatorEvent;
import com.cyteria.cma.aepmobileapp.bus.navigation.StartNewActivityEvent;
import com.cyteria.cma.aepmobileapp.bus.payment.PaymentRulesOracleResponseEvent;
import com.cyteria.cma.aepmobileapp.environment.BuildConfigWrapper;
import com.cyteria.cma.aepmobileapp.firebase.RemoteConfigWrapper;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.freeach.PayBillByFreeACHEditPaymentActivityQtn;
import com.cyteria.cma.aepmobileapp.presenter.BasePresenter;
import com.cyteria.cma.aepmobileapp.utils.UiUtils;
import com.cyteria.customerapp.im.R;

import javax.inject.Inject;

import drawerstate.DrawerState;
import drawerstate.DrawerStateProvider;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PaymentPresenter extends BasePresenter {
    @Inject
    DrawerStateProvider drawerStateProvider;
    @Inject
    RemoteConfigWrapper firebaseRemoteConfigWrapper;
    protected BuildConfigWrapper buildConfigWrapper = new BuildConfigWrapper();
    private DrawerState state;
    private Context context;
    protected PaymentActivityImpl impl;

    public PaymentPresenter(EventBus bus, PaymentActivityImpl impl, DrawerState state, Context context) {
        super(bus);
        this.impl = impl;
        this.state = state;
        this.context = context;
        // Injection runs in the constructor, so firebaseRemoteConfigWrapper is set before
        // isMaintenanceMode or open can be called.
        UiUtils.applicationOf(context).getApplicationComponent().inject(this);
    }

    /**
     * Reads the impl's field directly, since that field is the state shared between the two
     * classes.
     */
    private boolean hasPendingPayment() {
        return impl.servicePayment != null;
    }

    /**
     * The indicator is hidden even without a pending payment. Clearing the field after posting
     * means a second response cannot launch the editor twice.
     */
    private void openFreeAchEditor() {
        bus.post(new HideLoadingIndicatorEvent());
        if (hasPendingPayment()) {
            bus.post(new StartNewActivityEvent(PayBillByFreeACHEditPaymentActivityQtn.class, null, impl.servicePayment));
            impl.servicePayment = null;
        }
    }

    public static class PaymentPresenterFactory {
        public PaymentPresenter create(EventBus bus, PaymentActivityImpl impl, DrawerState state, Context context) {
            return new PaymentPresenter(bus, impl, state, context);
        }
    }

    @Override
    public void close() {
        super.close();
    }

    public boolean isMaintenanceMode() {
        return firebaseRemoteConfigWrapper.isMaintenanceActive();
    }

    public void setToolbarTitle() {
        bus.post(new SetToolbarTitleEvent(R.string.payment_activity));
    }

    /**
     * EventBus calls this on the posting thread by default, and only while this presenter is
     * registered as a subscriber.
     */
    @Subscribe
    public void onPaymentRulesOracleResponseEvent(PaymentRulesOracleResponseEvent event) {
        openFreeAchEditor();
    }

    @Override
    public void open() {
        super.open();
        // Uses the drawer state and context captured at construction, not values from the current
        // resume.
        firebaseRemoteConfigWrapper.showMaintenanceIfDue(this.state, this.context);
    }
}
