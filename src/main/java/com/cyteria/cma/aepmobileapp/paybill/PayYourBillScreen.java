/*
 * Specializes the shared payment screen for regular bill payment. It supplies the pay-your-bill
 * title and passes the base class's bank-account result to the no-bank-accounts handler with the
 * prepay flag off.
 */
package com.cyteria.cma.aepmobileapp.paybill;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.customerapp.im.R;

import org.greenrobot.eventbus.EventBus;

/**
 * Carries out the behavior for the "Payment" (pay a bill) screen.
 *
 */
class PayYourBillScreen extends BasePaymentScreen {

    /**
     * Holds the same profile that is handed to the superclass constructor. It is kept here as a
     * package-visible field of this subclass.
     */
    UserProfile serviceContext;

    /**
     * Always false here. This value is what sets the handler call apart from the prepay
     * make-a-payment screen.
     */
    private boolean isPrepay = false;

    public PayYourBillScreen(EventBus bus, Context context, BasePaymentScreen.NoBankAccountsHandler noBankAccountsHandler,
                             AutoPayState autoPayState, UserProfile serviceContext) {

        super(bus, context, noBankAccountsHandler, autoPayState, serviceContext);
        this.serviceContext = serviceContext;
    }

    @Override
    public int getTitleResId() {
        return R.string.pay_your_bill_appbar;
    }

    @Override
    protected void onBankAccountCheck(boolean hasBankAccounts) {
        if (hasBankAccounts) {
            noBankAccountsHandler.handleBankAccountsAvailable();
        } else {
            noBankAccountsHandler.handleNoBankAccounts(isPrepay);
        }
    }
}
