package com.cyteria.cma.aepmobileapp.paybill;

import android.content.Context;

import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.activity.FlowPresenter;
import com.cyteria.cma.aepmobileapp.bus.payment.PaymentRulesOracleResponseEvent;
import com.cyteria.cma.aepmobileapp.service.UserProfile;
import com.cyteria.cma.aepmobileapp.service.helpers.ApiRequestRouter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import payment.PaymentAccounts;

/**
 * Presenter of the pay-bill screens. It asks for the payment rules once, when the screen is made,
 * however the screen was reached; the answer comes back on a later main-thread message, after
 * onResume has registered it. When they arrive it keeps the bank accounts in the flow state and
 * lets the screen say whether any can pay.
 */
public abstract class BasePaymentScreen extends FlowPresenter<AutoPayState> {

    /**
     * The screen that reacts to the bank-account check.
     */
    public interface NoBankAccountsHandler extends FlowPresenter.FlowView {
        void handleBankAccountsAvailable();

        void handleNoBankAccounts(boolean isPrepay);
    }

    protected final NoBankAccountsHandler noBankAccountsHandler;
    protected final UserProfile userProfile;

    BasePaymentScreen(EventBus bus, Context context, NoBankAccountsHandler noBankAccountsHandler,
                      AutoPayState autoPayState, UserProfile serviceContext) {
        super(bus, context, noBankAccountsHandler, autoPayState);
        this.noBankAccountsHandler = noBankAccountsHandler;
        this.userProfile = serviceContext;
        new ApiRequestRouter(bus).getPaymentRules(false);
    }

    @StringRes
    public abstract int getTitleResId();

    protected abstract void onBankAccountCheck(boolean hasBankAccounts);

    @Subscribe
    public void onPaymentRulesOracleResponseEvent(PaymentRulesOracleResponseEvent event) {
        PaymentAccounts accounts = event.getResponse() == null ? null : event.getResponse().getPaymentAccounts();
        if (accounts != null) {
            state.setPaymentAccounts(accounts);
        }
        onBankAccountCheck(accounts != null && !accounts.isEmpty());
    }
}
