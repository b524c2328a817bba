/*
 * Base class for profile-settings presenters. It receives payment-rules and paperless-status
 * events from the EventBus and hands each one to an abstract hook that subclasses implement.
 */
package com.cyteria.cma.aepmobileapp.settings.profile;

import com.cyteria.cma.aepmobileapp.bus.account.GetAccountResponseEvent;
import com.cyteria.cma.aepmobileapp.bus.payment.OnPaperlessStatusEvent;
import com.cyteria.cma.aepmobileapp.bus.payment.PaymentRulesOracleResponseEvent;
import com.cyteria.cma.aepmobileapp.paybill.PaybillPresenterBase;
import com.cyteria.cma.aepmobileapp.service.UserProfile;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class ProfileSettingsEventHandler extends PaybillPresenterBase {

    ProfileSettingsPresenter.ProfileSettingsView view;

    public ProfileSettingsEventHandler(
        EventBus bus,
        UserProfile serviceContext,
        boolean hasError,
        boolean hasOpenAccount)
    {
        // Fixes the second and third base-class flags to true and false; only the error and
        // open-account flags come from the caller.
        super(bus, serviceContext, true, false, hasError, hasOpenAccount);
    }

    /**
     * Empty override, so this handler and its subclasses ignore account responses on the bus
     * unless they override it again.
     */
    @Override
    @Subscribe
    public void onGetAccountResponseEvent(GetAccountResponseEvent event) {}

    @Subscribe
    public void onPaymentRulesOracleResponseEvent(PaymentRulesOracleResponseEvent response) {
        onPaymentRulesResponse(response);
    }

    protected abstract void onPaymentRulesResponse(PaymentRulesOracleResponseEvent response);

    @Subscribe
    public void onPaperlessStatusEvent(OnPaperlessStatusEvent event) {
        onPaperlessStatus(event);
    }

    protected abstract void onPaperlessStatus(OnPaperlessStatusEvent event);

    /**
     * Stores the view for subclasses to use; it is not passed to the base class.
     */
    void attachView(ProfileSettingsPresenter.ProfileSettingsView view) {
        this.view = view;
    }
}
