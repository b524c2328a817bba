/*
 * The activity hands its work to the nested view. That view supplies the first fragment, a fresh
 * flow state and the presenter, and it is the screen that hears the bank-account check. The
 * presenter chosen also sets the activity title, so the title always matches the screen.
 */
package com.cyteria.cma.aepmobileapp.paybill;

import androidx.fragment.app.Fragment;

import com.cyteria.cma.aepmobileapp.activity.FlowActivityView;
import com.cyteria.cma.aepmobileapp.activity.FlowBaseActivity;
import com.cyteria.cma.aepmobileapp.activity.FlowPresenter;
import com.cyteria.cma.aepmobileapp.bus.network.NotificationEvent;
import com.cyteria.cma.aepmobileapp.dialogs.action.AddBankAccountDialog;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.PaymentOptionsFragment;
import com.cyteria.cma.aepmobileapp.tools.databinding.ActivityLayout;
import com.cyteria.cma.aepmobileapp.tools.databinding.LayoutBinding;

/**
 * The pay-bill screen: payment options for the current account. Prepay accounts get the
 * "Make a Payment" screen, others "Pay your bill".
 */
public class PayBillActivityQtn extends FlowBaseActivity {

    private final PayBillView impl = new PayBillView();

    @Override
    public PayBillView getActivityDelegate() {
        return impl;
    }

    @LayoutBinding(resource = ActivityLayout.ACTIVITY_PAY_BILL)
    static class PayBillView extends FlowActivityView<PayBillActivityQtn, AutoPayState>
            implements BasePaymentScreen.NoBankAccountsHandler {

        @Override
        protected Class<? extends Fragment> getFragmentClass() {
            return PaymentOptionsFragment.class;
        }

        @Override
        public AutoPayState createInitialState() {
            // A new state with Lombok's defaults and an empty payment plan.
            return new AutoPayState();
        }

        @Override
        public FlowPresenter<AutoPayState> createPresenter() {
            // Example: an account whose isPrepay is true gets MakePaymentScreen; a postpaid
            // account, or no account at all, gets PayYourBillScreen. Both receive the application
            // context, not the activity.
            BasePaymentScreen screen = serviceContext.getAccount() != null && serviceContext.getAccount().isPrepay()
                    ? new MakePaymentScreen(bus, qtn.getApplicationContext(), this, getState(), serviceContext)
                    : new PayYourBillScreen(bus, qtn.getApplicationContext(), this, getState(), serviceContext);
            qtn.setTitle(screen.getTitleResId());
            return screen;
        }

        @Override
        public void handleBankAccountsAvailable() {
            // Only records in the flow state that the accounts were updated; nothing is shown.
            getState().setPaymentAccountsUpdated(true);
        }

        @Override
        public void handleNoBankAccounts(boolean isPrepay) {
            // Posts the add-bank-account dialog on the bus, wrapped in a NotificationEvent.
            bus.post(new NotificationEvent(new AddBankAccountDialog()));
        }
    }
}
