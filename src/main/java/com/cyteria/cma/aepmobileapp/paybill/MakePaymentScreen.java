/*
 * Specializes the shared payment screen for prepay accounts. It supplies the make-a-payment title,
 * and when the base class reports whether bank accounts exist, it passes that result to the
 * no-bank-accounts handler with the prepay flag set.
 */
package com.cyteria.cma.aepmobileapp.paybill;

import android.content.Context;

import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.customerapp.im.R;

import org.greenrobot.eventbus.EventBus;

/**
 * Carries out the behavior for the prepay "Make a Payment" screen.
 *
 */
class MakePaymentScreen extends BasePaymentScreen {

    /**
     * Always true on this screen. It is the only argument passed to handleNoBankAccounts, which
     * lets the handler tell this screen apart from the regular bill screen that passes false.
     */
    private boolean isPrepay = true;

    public MakePaymentScreen(EventBus bus, Context context, BasePaymentScreen.NoBankAccountsHandler noBankAccountsHandler,
                             AutoPayState autoPayState, UserProfile serviceContext) {

        super(bus, context, noBankAccountsHandler, autoPayState, serviceContext);

    }

    @Override
    protected void onBankAccountCheck(boolean hasBankAccounts) {
        if (hasBankAccounts) {
            noBankAccountsHandler.handleBankAccountsAvailable();
        } else {
            noBankAccountsHandler.handleNoBankAccounts(isPrepay);
        }
    }

    @Override
    public int getTitleResId() {
        return R.string.make_a_payment_title;
    }

}
